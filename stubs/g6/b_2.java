package g6;

import android.app.PendingIntent;

/** Stand-in for the Play services connection result: status code x (0 is success) and resolution y. */
public final class b_2 {
    public final int x;
    public final PendingIntent y;

    public b_2(int code) {
        this(code, null);
    }

    public b_2(int code, PendingIntent resolution) {
        x = code;
        y = resolution;
    }

    public boolean e() {
        return x == 0;
    }

    /** Whether the failure has a resolution to start. */
    public boolean d() {
        return x != 0 && y != null;
    }

    @Override
    public String toString() {
        // The library's text names the status, such as SUCCESS, and adds the message; here the
        // code is a number.
        return "ConnectionResult{statusCode=" + x + ", resolution=" + y + "}";
    }
}
