/*
 * Carries the two values a started activity returns, as public final fields set once in the
 * constructor.
 */
package app.activity;

import android.content.Intent;

/** What a started activity returned: its result code and data. */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
