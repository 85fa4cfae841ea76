package v0;

/** Stand-in for the fragment library's special effects operation. */
public final class r1_2 {
}
