package j6;

import android.os.IBinder;

/** Stand-in for the Play services resolve-account response: accessor binder x and result y. */
public final class y_2 {
    public final IBinder x;
    public final g6.b_2 y;

    public y_2(IBinder accessor, g6.b_2 result) {
        x = accessor;
        y = result;
    }
}
