/*
 * Successful outcome of a Validation chain, holding the checked value, a verification mode and a
 * logger. refine returns this same object while each condition holds and switches to a
 * FailedResult carrying the message once a condition fails.
 */
package app.support;

import functions.Function1;

public final class ValidResult extends Validation {
    public final Logger logger;
    /**
     * Passed to every FailedResult that refine creates.
     */
    public final String tag = "h";
    public final Object value;
    public final int verificationMode;

    public ValidResult(Object value, int verificationMode, Logger logger) {
        io.flutter.view.j_2.h(value, "value");
        unnamed.d_2.u(verificationMode, "verificationMode");
        this.value = value;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Validation refine(String message, Function1 condition) {
        return ((Boolean) condition.invoke(this.value)).booleanValue() ? this : new FailedResult(this.value, this.tag, message, this.logger, this.verificationMode);
    }
}
