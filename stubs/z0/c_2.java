package z0;

/** Stand-in for the loader's listener of loaded results (y0.a_2 is the one that exists). */
public interface c_2 {
}
