package i6;

/** Stand-in for the menu's callback told when the menu changes mode; w counts the changes. */
public class k_2 {
    public int w;

    public void j() {
        w++;
    }
}
