package i6;

import android.app.Activity;
import android.content.Intent;

/** Plain stand-in for the Play services lifecycle fragment of activity w. */
public final class i_2 {
    public final Activity w;

    public i_2(Activity activity) {
        w = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        w.startActivityForResult(intent, requestCode);
    }
}
