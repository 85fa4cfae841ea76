package x4;

/** Stand-in for the media session's optional session token argument (the app passes none). */
public final class t_2 {
}
