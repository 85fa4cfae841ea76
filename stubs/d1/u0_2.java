package d1;

/** Stand-in for the media player library's available commands of the listener's O callback. */
public final class u0_2 {
}
