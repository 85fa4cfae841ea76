package o4;

/** Stand-in for a renamed background work class; its case only checks it for null. */
public final class c0_2 {
}
