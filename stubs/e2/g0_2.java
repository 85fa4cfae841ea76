package e2;

/** Stand-in for the media player library's video renderer listener. */
public interface g0_2 {
}
