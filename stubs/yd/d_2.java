package yd;

import android.os.Handler;

/** Stand-in for the coroutine dispatcher of an Android handler: blocks are posted to it. */
public final class d_2 extends xd.w_2 {
    public d_2(Handler handler) {
        // A false result from post is ignored here; the library then cancels the block and
        // dispatches it elsewhere.
        super(handler::post);
    }
}
