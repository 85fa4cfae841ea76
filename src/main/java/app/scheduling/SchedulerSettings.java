/*
 * Pairs the scheduler's clock with its per-priority configs; the map is stored as given, not
 * copied.
 */
package app.scheduling;

import app.time.Clock;

import java.util.Map;

/** The scheduler's clock and its config for each priority. */
public final class SchedulerSettings {
    public final Clock clock;
    public final Map configs;

    public SchedulerSettings(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
