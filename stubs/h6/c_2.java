package h6;

import java.util.Set;

/** Plain stand-in for a Play services API client: connected (w) through accessor x with scopes y, or disconnected. */
public class c_2 {
    public boolean w;
    public j6.g_2 x;
    public Set y;
    private final Set scopes;

    public c_2(Set scopes) {
        this.scopes = scopes;
    }

    public boolean o() {
        return w;
    }

    /** Connects to the service with the accessor and scopes. */
    public void b(j6.g_2 accessor, Set scopes) {
        x = accessor;
        y = scopes;
        w = true;
    }

    /** The scopes asked without sign-in. */
    public Set d() {
        return scopes;
    }

    public void e(String reason) {
        w = false;
    }

    public void m() {
        w = false;
    }
}
