/*
 * Holds the shared hub's parts as untyped fields; Common.verify fails when key is set, because
 * that hub is built without it.
 */
package app.work;

/**
 * The parts of the shared TaskHub, each unset (null) until given: state the task queue, support
 * the executor, source the engine loader, key a part the shared hub is built without.
 */
public final class InjectorBuilder {
    public Object state;
    public Object support;
    public Object source;
    public Object key;

    // Kind 6 builds the shared TaskHub.
    public InjectorBuilder(int kind) {
    }
}
