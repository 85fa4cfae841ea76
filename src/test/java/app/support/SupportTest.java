/*
 * Checks small support types: SemanticVersion ordering, equality and formatting; the way
 * ValidResult.refine passes, fails and logs according to its second argument; and the window
 * extensions level when the extensions are absent.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SupportTest {
    @Test
    public void semanticVersionOrdersByNumberAndIgnoresPreRelease() {
        SemanticVersion v123 = new SemanticVersion(1, 2, 3, "");
        // Parts are compared as numbers, so minor 2 sorts before minor 10.
        assertTrue(v123.compareTo(new SemanticVersion(1, 10, 0, "")) < 0);
        assertTrue(new SemanticVersion(2, 0, 0, "").compareTo(new SemanticVersion(1, 99, 99, "")) > 0);
        assertTrue(SemanticVersion.INITIAL.compareTo(v123) < 0);
        // Equality and hashCode ignore the pre-release part; 507473 pins the hash of 1.2.3.
        assertEquals(v123, new SemanticVersion(1, 2, 3, "rc1"));
        assertEquals(507473, v123.hashCode());
        assertNotEquals(v123, new SemanticVersion(1, 2, 4, ""));
        assertEquals("1.2.3", v123.toString());
        assertEquals("1.2.3-rc1", new SemanticVersion(1, 2, 3, "rc1").toString());
        // A blank pre-release is left out of the string.
        assertEquals("1.2.3", new SemanticVersion(1, 2, 3, "  ").toString());
    }

    @Test
    public void refineKeepsAPassingValueAndFailsAFalseCondition() {
        List<String> logged = new ArrayList<>();
        Logger logger = (tag, message) -> logged.add(tag + ": " + message);
        ValidResult valid = new ValidResult(5, 2, logger);
        assertSame(valid, valid.refine("Too small", v -> (Integer) v > 1));

        // A failing condition returns a FailedResult, which then ignores further refines and holds
        // no value; the failure is logged once, under tag h.
        Validation failed = valid.refine("Too small", v -> (Integer) v > 9);
        assertTrue(failed instanceof FailedResult);
        assertSame(failed, failed.refine("again", v -> true));
        assertNull(failed.getValue());
        assertEquals(List.of("h: Too small value: 5"), logged);

        Validation strict = new ValidResult(5, 1, logger).refine("Too small", v -> false);
        // With 1 as the second argument the failure is not logged; getValue throws instead, with
        // the same message.
        assertEquals("Too small value: 5", assertThrows(IllegalStateException.class, strict::getValue).getMessage());
        // With 3 the failure is neither logged nor thrown, and with 0 the constructor throws
        // NullPointerException.
        assertNull(new ValidResult(5, 3, logger).refine("quiet", v -> false).getValue());
        assertEquals(1, logged.size());
        assertThrows(NullPointerException.class, () -> new ValidResult(5, 0, logger));
    }

    @Test
    public void windowExtensionsLevelIsZeroWithoutTheExtensions() {
        // Without the window extensions on the classpath, the vendor level is 0.
        assertEquals(0, WindowExtensionsCompat.queryVendorApiLevel());
    }
}
