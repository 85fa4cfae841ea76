/*
 * Exposes the service object behind a call through one getter.
 */
package app.api;

/** A call to a remote service. */
public interface Call {
    Object getService();
}
