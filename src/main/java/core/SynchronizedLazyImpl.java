/*
 * Computes a value on the first getValue call and caches it for later calls across threads. It
 * uses Uninitialized as the not-yet-computed marker, so a computed null is still cached.
 */
package core;

import functions.Function0;

import io.flutter.view.j_2;

import java.io.Serializable;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    public Function0 initializer;
    /**
     * This field is volatile so that the unlocked first read sees a value fully written by the
     * thread that ran the initializer.
     */
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this._value = Uninitialized.INSTANCE;
        this.lock = this;
    }

    // Double-checked locking: the initializer runs at most once.
    public Object getValue() {
        Object _v1 = this._value;
        if (_v1 != Uninitialized.INSTANCE) {
            return _v1;
        }
        synchronized (lock) {
            Object _v2 = this._value;
            if (_v2 == Uninitialized.INSTANCE) {
                Function0 initializer = this.initializer;

                j_2.e(initializer);

                _v2 = initializer.invoke();
                this._value = _v2;
                // Dropping the initializer releases whatever it references; it is never needed
                // again once _value stops being the marker.
                this.initializer = null;
            }
            return _v2;
        }
    }

    @Override
    public String toString() {
        // Reads _value without locking and never runs the initializer itself.
        return _value != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
