package j6;

import android.os.IBinder;

/** Stand-in for the Play services account accessor, over its binder a. */
public final class g_2 {
    public final IBinder a;

    public g_2(IBinder binder) {
        a = binder;
    }
}
