/*
 * An immutable snapshot of field text plus two offsets into it, set once by the constructor.
 */
package app.channels;

/** A text field's text and its marked (composing) region. */
public final class EditingState {
    public final String text;
    public final int start;
    public final int end;

    public EditingState(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
