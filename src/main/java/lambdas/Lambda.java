/*
 * Records how many arguments a function object's invoke takes, fixed at construction.
 */
package lambdas;

/** Base of the function objects: arity is the number of arguments that invoke takes. */
public abstract class Lambda {
    public final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }
}
