/*
 * Runs every line of the calls file through one DartSide in order, printing its output; the file
 * defaults to examples/calls.txt.
 */
package app;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: runs MainActivity under Robolectric and plays the Dart side from the file of
 * calls named by -Dcalls (one a line), printing each reply and each event.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        DartSide dart = new DartSide();
        dart.out = System.out::println;
        // All lines are read before the first one runs, and an exception from any line ends the
        // test.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
            dart.run(line);
        }
    }
}
