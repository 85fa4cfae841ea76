/*
 * There are three states in declared order, so the ordinals are MISSING 0, OUTDATED 1 and OK 2.
 */
package app.status;

public enum UpdateStatus { MISSING, OUTDATED, OK }
