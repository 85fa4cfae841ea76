/*
 * Builds one component, looking up what it needs in the given container.
 */
package app.components;

import app.task.ComponentContainer;

/** Makes a component from the container's others. */
public interface ComponentCreator {
    Object create(ComponentContainer componentContainer);
}
