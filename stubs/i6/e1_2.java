package i6;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Plain stand-in for the Play services update listener: closes the updating dialog once Play services is installed again. */
public final class e1_2 extends BroadcastReceiver {
    private final AlertDialog dialog;

    public e1_2(Object owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null && "com.google.android.gms".equals(intent.getData().getSchemeSpecificPart())) {
            dialog.dismiss();
            context.unregisterReceiver(this);
        }
    }
}
