package g6;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/** Stand-in for Play services availability: the resolution of an error code and its dialogs. */
public class e_2 {
    /** The intent that resolves error code (1 missing, 2 update required, 3 disabled), or null. */
    public Intent a(int code, Context context, String tag) {
        if (code < 1 || code > 3) {
            return null;
        }
        // Code 3 gets the same store intent here, while the library opens the app details settings
        // for it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
    }

    /** Shows the dialog for error code. */
    public boolean i(Activity activity, i6.i_2 fragment, int code, i6.f1_2 listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(j6.q_2.b(activity, code)).create();
        g(activity, dialog, "GooglePlayServicesErrorDialog", listener);
        return true;
    }

    public static void g(Activity activity, AlertDialog dialog, String tag, i6.f1_2 listener) {
        // The tag and listener are ignored here; the library shows the dialog in a fragment under
        // the tag, with the listener told on cancel.
        dialog.show();
    }

    /** Registers listener for the update of Play services. */
    public static void f(Context context, i6.e1_2 listener) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(listener, filter);
    }
}
