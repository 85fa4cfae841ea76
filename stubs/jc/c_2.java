package jc;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Flutter activity, the host of the Dart screens: an Activity that owns the
 * engine and lets the app configure it once created.
 */
public class c_2 extends Activity {
    public final FlutterEngine engine = new FlutterEngine();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(engine);
    }

    /**
     * This is empty here. Flutter's FlutterActivity registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
