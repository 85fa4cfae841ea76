package app.time;

/** The scheduler's time source. */
public interface Clock {
}
