/*
 * Collects one priority's delay, longest delay and job flags, then passes them to a ConfigValue.
 */
package app.work;

import app.scheduling.ConfigValue;

import java.util.Set;

/** Builds one priority's scheduling config (kind 20, the only kind). */
public final class ConfigBuilder {
    public Set jobInfoConfigurator;
    public long scheduleDelay;
    public long maxAllowedDelay;

    /**
     * kind is not used; every builder starts with zero delays and null flags.
     */
    public ConfigBuilder(int kind) {
    }

    public ConfigValue build() {
        return new ConfigValue(scheduleDelay, maxAllowedDelay, jobInfoConfigurator);
    }
}
