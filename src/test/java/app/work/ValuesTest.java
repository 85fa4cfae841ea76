/*
 * Checks value semantics of two small holders. IdAndState equality and hashCode follow both id and
 * state, and its toString names the state. LibraryVersion compares name and version, prints both,
 * and refuses a null version.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.platform.LibraryVersion;

import org.junit.Test;

public class ValuesTest {
    private static IdAndState idAndState(String id, int state) {
        IdAndState value = new IdAndState();
        value.id = id;
        value.state = state;
        return value;
    }

    @Test
    public void idAndStateComparesHashesAndNamesItsState() {
        assertEquals(idAndState("w1", 2), idAndState("w1", 2));
        assertEquals(idAndState("w1", 2).hashCode(), idAndState("w1", 2).hashCode());
        assertNotEquals(idAndState("w1", 2), idAndState("w1", 3));
        assertNotEquals(idAndState("w1", 2), idAndState("w2", 2));
        // toString turns the state number into a name: 2 prints RUNNING and 6 prints CANCELLED.
        assertEquals("IdAndState(id=w1, state=RUNNING)", idAndState("w1", 2).toString());
        assertEquals("IdAndState(id=w1, state=CANCELLED)", idAndState("w1", 6).toString());
    }

    @Test
    public void libraryVersionEqualityAndText() {
        LibraryVersion version = new LibraryVersion("kotlin", "1.9.24");
        assertEquals(version, new LibraryVersion("kotlin", "1.9.24"));
        assertEquals(version.hashCode(), new LibraryVersion("kotlin", "1.9.24").hashCode());
        assertNotEquals(version, new LibraryVersion("kotlin", "2.0"));
        assertEquals("LibraryVersion{libraryName=kotlin, version=1.9.24}", version.toString());
        // A null version is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new LibraryVersion("kotlin", null));
    }
}
