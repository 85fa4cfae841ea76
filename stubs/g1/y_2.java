package g1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.runnables.TaskRunnable;

/** Stand-in for the network type monitor's receiver: each broadcast has the network type found again on the monitor's executor. */
public final class y_2 extends BroadcastReceiver {
    public final z_2 b;

    public y_2(z_2 monitor) {
        this.b = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        b.y.execute(new TaskRunnable(this, 8, context));
    }
}
