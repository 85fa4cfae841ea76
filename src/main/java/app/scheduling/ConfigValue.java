/*
 * Holds one priority's scheduling values as ConfigBuilder.build produces them; the flags set is
 * the builder's own set, stored without copying.
 */
package app.scheduling;

import java.util.Set;

/** One priority's scheduling: its delay, the longest allowed delay and the job's constraints. */
public final class ConfigValue {
    public final long delay;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delay, long maxAllowedDelay, Set flags) {
        this.delay = delay;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
