package v0;

/** Plain stand-in for the fragment library's special effects controller: a applies an awaited operation (it draws no effects). */
public final class s_2 {
    public void a(r1_2 operation) {
    }
}
