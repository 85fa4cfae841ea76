/*
 * Mutable value pairing a string id with an int state; equality, hashing and the text form all use
 * both fields.
 */
package app.work;

import compat.Ordinals;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return io.flutter.view.j_2.b(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // The id must be non-null here, since its hashCode is called directly.
        return Ordinals.hash(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + unnamed.Common.stateName(this.state) + ")";
    }
}
