package o;

/** Stand-in for appcompat's menu: e is its callback. */
public final class j_2 {
    public i6.k_2 e;
}
