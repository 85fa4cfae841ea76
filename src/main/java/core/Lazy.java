/*
 * A one-method interface for a value read through getValue.
 */
package core;

/** A value computed on first read. */
public interface Lazy {
    Object getValue();
}
