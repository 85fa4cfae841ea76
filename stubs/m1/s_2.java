package m1;

/** Stand-in for a renamed media player library class; its case only checks it for null. */
public final class s_2 {
}
