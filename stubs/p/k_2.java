package p;

import android.view.View;

/** Stand-in for appcompat's action menu presenter: menu y, menu view C, shown overflow N, posted opening P. */
public final class k_2 {
    public o.j_2 y;
    public View C;
    public f_2 N;
    public Object P;
}
