/*
 * Lists the constraints a scheduled job can carry; DEVICE_IDLE is the only one.
 */
package app.scheduling;

/** A scheduled job's constraints. */
public enum ConstraintFlag {
    DEVICE_IDLE
}
