/*
 * Looks up a component by its Class.
 */
package app.task;

/** Gives the component of a type (the components runtime hands one in). */
public interface ComponentContainer {
    Object get(Class type);
}
