package c2;

/** Stand-in for the media player library's default allocator of the load control. */
public final class e_2 {
}
