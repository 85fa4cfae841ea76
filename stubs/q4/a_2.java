package q4;

/** Stand-in for the background-work library's delayed work tracker: a is the scheduler it hands work to. */
public final class a_2 {
    public static final String e = "WM-DelayedWorkTracker";

    public final b_2 a;

    public a_2(b_2 scheduler) {
        a = scheduler;
    }
}
