package y1;

/** Stand-in for a renamed library callback. */
public final class t_2 {
}
