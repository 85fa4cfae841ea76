package w0;

/** Stand-in for the fragment library's strict mode policy. */
public final class b_2 {
}
