package app.support;

import functions.Function1;

public final class ValidResult extends Validation {
    public final Logger logger;
    public final String tag = "h";
    public final Object value;
    public final int verificationMode;

    public ValidResult(Object obj, int mode, Logger logger) {
        io.flutter.view.j_2.h(obj, "value");
        unnamed.d_2.u(mode, "verificationMode");
        this.value = obj;
        this.verificationMode = mode;
        this.logger = logger;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Validation refine(String str, Function1 condition) {
        // The condition's result is unboxed, so it must return a non-null Boolean. On true this
        // same instance is returned; on false a FailedResult keeps the value, message, tag, logger
        // and mode.
        return ((Boolean) condition.invoke(this.value)).booleanValue() ? this : new FailedResult(this.value, this.tag, str, this.logger, this.verificationMode);
    }
}
