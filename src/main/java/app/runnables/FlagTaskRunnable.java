/*
 * On run(), picks one small action by caseId and applies it to target with the int flags. It
 * either forwards flags as the focus-change value to the listener in the target's b field, or
 * sends a one-element boolean list on a channel as a "SystemChrome.systemUIChange" message. All
 * three fields are final and set once in the constructor.
 */
package app.runnables;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Runs one of several small deferred tasks, chosen by {@link #caseId}, on a target and an int argument.
 */
public final class FlagTaskRunnable implements Runnable {
    public final int flags;
    public final Object target;
    public final int caseId;

    public FlagTaskRunnable(int flags, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((g.f_2) target).getClass();
                break;
            case 1: {
                e1.a_2 focusRequest = (e1.a_2) target;
                focusRequest.b.onAudioFocusChange(flags);
                return;
            }
            case 2:
                unnamed.d_2.x(target);
                throw null;
            // Every caseId other than 0, 1 and 2 lands here, so the target must be of this
            // listener type or the cast throws ClassCastException.
            default: {
                io.flutter.plugin.platform.g_2 listener = (io.flutter.plugin.platform.g_2) target;
                io.flutter.plugin.platform.h_2 plugin = listener.b;
                sc.p_2 channel;
                List systemUIChange;
                // Sends true while bit 4 of the flags is clear, false otherwise.
                if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    channel = plugin.b.x;
                    systemUIChange = Arrays.asList(true);
                } else {
                    channel = plugin.b.x;
                    systemUIChange = Arrays.asList(false);
                }
                channel.a("SystemChrome.systemUIChange", systemUIChange, null);
            }
        }
    }

}
