package f7;

/** Stand-in for Guava's function: apply maps one value to another. */
public interface e_2 {
    Object apply(Object input);
}
