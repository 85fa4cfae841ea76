package io.flutter.embedding.engine;

/**
 * Stand-in for the Flutter engine's JNI bridge (the engine is the host and is not here). The shared
 * TaskHub's engine loader only holds one; nothing is called on it.
 */
public final class FlutterJNI {
}
