package o4;

/** Stand-in for the background-work library's foreground updater (y4.t_2 is the one it makes). */
public interface k_2 {
}
