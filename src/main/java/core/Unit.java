/*
 * A single shared instance that stands for a call with no meaningful result.
 */
package core;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
