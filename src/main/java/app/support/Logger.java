/*
 * Takes a debug message under a tag; FailedResult logs through it in mode 2.
 */
package app.support;

public interface Logger {
    void debug(String tag, String message);
}
