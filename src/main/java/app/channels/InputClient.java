/*
 * Holds one editing config per client; readers must handle a null config themselves.
 */
package app.channels;

import app.editing.EditingConfig;

/** A text input client and its editing config (may be null). */
public final class InputClient {
    public final EditingConfig editingConfig;

    public InputClient(EditingConfig editingConfig) {
        this.editingConfig = editingConfig;
    }
}
