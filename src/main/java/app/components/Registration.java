/*
 * Pairs a component with the single factory that builds it.
 */
package app.components;

/** A component's registration: its factory. */
public final class Registration {
    public final ComponentCreator factory;

    public Registration(ComponentCreator factory) {
        this.factory = factory;
    }
}
