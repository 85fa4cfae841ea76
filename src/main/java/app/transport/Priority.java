/*
 * Names the three urgency levels an event can be sent with.
 */
package app.transport;

/** How soon an event is sent. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
