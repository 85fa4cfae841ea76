package i6;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Plain stand-in for the Play services lifecycle helper that resolves connection failures: x while
 * started, y the failure in hand, A the availability; j() gives a failure up.
 */
public class f1_2 extends LifecycleCallback {
    public boolean x;
    public final AtomicReference<d1_2> y = new AtomicReference<>();
    public final g6.e_2 A;

    public f1_2(i_2 fragment, g6.e_2 availability) {
        super(fragment);
        A = availability;
    }

    public void j(g6.b_2 result, int clientId) {
    }
}
