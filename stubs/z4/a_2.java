package z4;

/** Stand-in for the background-work library's future state of a cancelled future. */
public final class a_2 {
}
