/*
 * Covers the core value types: Pair equality, hash and text; Result.exceptionOrNull on a Failure
 * or a plain value; Unit's text; stepped IntRange membership; SynchronizedLazyImpl retrying after
 * a throwing initializer; and Version packing and ordering.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import ranges.IntRange;

public class CoreTest {
    @Test
    public void valuesPairFailureResultUnitAndRange() {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        // Hash fixes each part's hash code, so 33 shows the formula 31 * 1 + 2.
        assertEquals(33, new Pair<>(new Hash(1), new Hash(2)).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
        IllegalStateException error = new IllegalStateException("x");
        assertSame(error, Result.exceptionOrNull(new Failure(error)));
        assertNull(Result.exceptionOrNull("value"));
        assertEquals("kotlin.Unit", Unit.INSTANCE.toString());
        // With step 2 from 0, 4 is on the range, 5 falls between steps and 12 lies past the end at
        // 10.
        assertTrue(new IntRange(0, 10, 2).contains(4));
        assertFalse(new IntRange(0, 10, 2).contains(5));
        assertFalse(new IntRange(0, 10, 2).contains(12));
    }

    @Test
    public void lazyRunsItsInitializerOnceAndRetriesAfterAThrow() {
        AtomicInteger calls = new AtomicInteger();
        SynchronizedLazyImpl lazy = new SynchronizedLazyImpl(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "v" + calls.get();
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        // A throwing initializer caches nothing, so the next getValue runs it again and gets v2,
        // which is then kept: calls stays at 2.
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("v2", lazy.getValue());
        assertEquals("v2", lazy.getValue());
        assertEquals(2, calls.get());
        assertEquals("v2", lazy.toString());
    }

    @Test
    public void versionIsPackedAndOrderedByItsCode() {
        Version version = Version.CURRENT;
        // 1.9.24 packs to 65536 + 2304 + 24 = 67864.
        assertEquals((1 << 16) | (9 << 8) | 24, version.code);
        assertEquals("1.9.24", version.toString());
        assertEquals(0, version.compareTo(new Version()));
        assertEquals(version, new Version());
        // equals doesn't match the string 1.9.24, even though toString gives that text.
        assertNotEquals(version, "1.9.24");
    }

    /**
     * Fixes the hash code, so Pair's hashCode can be checked exactly.
     */
    private static final class Hash {
        private final int hash;

        Hash(int hash) {
            this.hash = hash;
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }
}
