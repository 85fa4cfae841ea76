package c7;

/** Stand-in for the Play services sign-in response: result x and resolve-account response y. */
public final class g_2 {
    public final g6.b_2 x;
    public final j6.y_2 y;

    public g_2(g6.b_2 result, j6.y_2 response) {
        x = result;
        y = response;
    }
}
