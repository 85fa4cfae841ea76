/*
 * Holds the engine loader's state: whether loading finished, the JNI handle and the executor that
 * does the loading.
 */
package loader;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/** Loads the Flutter engine through its JNI, on the executor; initialized once it has. */
public final class EngineLoader {
    public boolean initialized;
    public FlutterJNI jni;
    public ExecutorService executor;
}
