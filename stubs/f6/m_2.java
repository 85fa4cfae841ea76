package f6;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the Play services messenger client: its context a and executor c. */
public final class m_2 {
    public final Context a;
    public final ScheduledExecutorService c;

    public m_2(Context context, ScheduledExecutorService executor) {
        a = context;
        c = executor;
    }
}
