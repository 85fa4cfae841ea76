package i6;

import java.util.Set;

/**
 * Plain stand-in for the Play services client callbacks of one API (key b) in manager f: client
 * a, its accessor c and scopes d once signed in, and e once connected.
 */
public final class m0_2 {
    public final h6.c_2 a;
    public final Object b;
    public j6.g_2 c;
    public Set d;
    public boolean e;
    public final g_2 f;

    public m0_2(g_2 manager, h6.c_2 client, Object key) {
        f = manager;
        a = client;
        b = key;
    }

    /** Reports a failed sign-in to the API's holder. */
    public void b(g6.b_2 result) {
        k0_2 holder = f.F.get(b);
        if (holder != null) {
            holder.l(result, null);
        }
    }
}
