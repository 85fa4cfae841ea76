package io.flutter.plugin.editing;

/**
 * Stand-in for the Flutter engine's text input target types.
 */
public enum i_2 {
    /**
     * The engine's list also has NO_TARGET, which is absent here.
     */
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
