/*
 * A single callback whose result is typed Object, so implementers cast it themselves.
 */
package app.activity;

/** Receives an ActivityResult. */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
