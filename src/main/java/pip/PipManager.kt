/*
 * Aliases the PiP event sink type and adds onPipModeChanged, which passes the event map on.
 */
package pip

/** The event sink that picture-in-picture changes reach the Dart side through. */
typealias PipManager = sc.g_2

fun PipManager.onPipModeChanged(event: Map<String, Any>) = a(event)
