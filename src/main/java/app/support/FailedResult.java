/*
 * Stands for a value that failed a check: getValue acts on verificationMode, and refine never
 * checks again, so the result stays failed.
 */
package app.support;

import functions.Function1;

/**
 * A value that failed a condition. Reading it throws in strict mode (1), logs in log mode (2) and
 * gives null in every mode that does not throw.
 */
public final class FailedResult extends Validation {
    public final Object value;
    public final String tag;
    public final String message;
    public final Logger logger;
    public final int verificationMode;

    public FailedResult(Object value, String tag, String message, Logger logger, int verificationMode) {
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
    }

    @Override
    public Object getValue() {
        if (verificationMode == 1) {
            // Strict mode throws before anything is logged, so nothing reaches the logger in mode
            // 1.
            throw new IllegalStateException(formatMessage(value, message));
        }
        if (verificationMode == 2) {
            logger.debug(tag, formatMessage(value, message));
        }
        return null;
    }

    @Override
    public Validation refine(String message, Function1 condition) {
        // Once failed, always failed: neither message nor condition is looked at, and condition is
        // never invoked.
        return this;
    }
}
