package j6;

import android.content.Context;

/** Stand-in for Play services' error messages. */
public final class q_2 {
    private q_2() {
    }

    public static String b(Context context, int code) {
        return code == 18 ? "Google Play services is updating." : "Google Play services error " + code + ".";
    }
}
