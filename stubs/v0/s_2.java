package v0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the fragment library's special effects controller: a applies an awaited operation. */
public final class s_2 {
    public final List<r1_2> awaiting = new ArrayList<>();

    public void a(r1_2 operation) {
        awaiting.remove(operation);
    }
}
