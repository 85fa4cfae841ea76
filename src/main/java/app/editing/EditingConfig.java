/*
 * Holds one initial state object, typed Object and set at construction.
 */
package app.editing;

/** A client's editing config: the state it starts with. */
public final class EditingConfig {
    public final Object state;

    public EditingConfig(Object state) {
        this.state = state;
    }
}
