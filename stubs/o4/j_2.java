package o4;

import android.app.Notification;

/** Stand-in for the background-work library's foreground info: a notification id and its notification. */
public final class j_2 {
    public final int a;
    public final Notification b;

    public j_2(int notificationId, Notification notification) {
        a = notificationId;
        b = notification;
    }
}
