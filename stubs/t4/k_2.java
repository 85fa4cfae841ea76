package t4;

import kotlinx.coroutines.JobKt;

/** Stand-in for the background-work library's constraints tracker. */
public final class k_2 {
    /** Starts tracking a spec's constraints for listener; the job stops it when cancelled. */
    public static xd.c1_2 a(k_2 tracker, x4.p_2 spec, xd.w_2 dispatcher, w4.c_2 listener) {
        // Never calls listener, unlike the library's listen.
        return new xd.c1_2(JobKt.Job(null));
    }
}
