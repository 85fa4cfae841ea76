package o1;

/** Stand-in for the media player library's audio renderer listener. */
public interface n_2 {
}
