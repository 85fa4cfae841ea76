/*
 * Drives MainActivity under Robolectric as a Flutter client would. run splits each script line
 * into a command and JSON arguments, sends method calls through activity.engine on the player
 * channel, and replays lifecycle, rotation, picture-in-picture, network, audio-focus and
 * player-error changes. Every step ends by idling the main looper so posted work runs. The events
 * list fills only after listen has subscribed to the event channel. Output goes through the out
 * consumer, which prints nothing until a caller replaces it.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dravinor.anivortex.movies.MainActivity;

import java.time.Duration;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the Dart side under Robolectric: starts MainActivity, sends method calls on the player
 * channel, listens on the event channel, and stands in for the device where a line asks for it.
 */
public final class DartSide {
    public static final String PLAYER = "com.example.flutter_video_player/player";
    public static final String EVENTS = "com.example.flutter_video_player/events";
    /**
     * Robolectric's application for this test; network and broadcast reach it statically, so
     * network can run before any DartSide exists.
     */
    static final Application APP = RuntimeEnvironment.getApplication();
    public final ActivityController<MainActivity> host;
    public final MainActivity activity;
    /**
     * Every event map received since listen, in arrival order; events and last filter it by its
     * type entry.
     */
    public final List<Map<String, Object>> events = new ArrayList<>();
    public Consumer<String> out = line -> { };

    public DartSide() {
        // The feature and the online network are set before the activity is built, so anything
        // MainActivity checks during setup sees both.
        shadowOf(APP.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        network(true);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.get();
    }

    /** The device's network: online with internet, or offline. */
    public static void network(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no internet capability, so offline is simply the absence
        // of NET_CAPABILITY_INTERNET on the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Delivers a PiP action to the receivers registered for it, as the system does. */
    public void broadcast(String action) {
        // The action is prefixed with the app's package, e.g. broadcast("play") sends
        // com.dravinor.anivortex.movies.play; only receivers whose filter lists that exact action
        // are called, directly with the activity as context.
        Intent intent = new Intent("com.dravinor.anivortex.movies." + action).setPackage(activity.getPackageName());
        for (ShadowApplication.Wrapper wrapper : shadowOf(APP).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(intent.getAction())) {
                wrapper.broadcastReceiver.onReceive(activity, intent);
            }
        }
        idle(0);
    }

    /** Sends one call and runs what it posted; gives the reply as the Dart side sees it. */
    public String call(String method, Object arguments) {
        String reply = send(method, arguments);
        idle(0);
        return reply;
    }

    /** Sends one call; what it posts waits for the next idle. */
    public String send(String method, Object arguments) {
        // A one-slot array lets the anonymous callback write the reply; if none of its methods has
        // run by the time invokeMethod returns, the text stays "no reply".
        String[] reply = {"no reply"};
        activity.engine.invokeMethod(PLAYER, method, arguments, new sc.o_2() {
            public void c(Object result) {
                reply[0] = "reply: " + JSONObject.wrap(result);
            }

            public void a(String code, String message, Object details) {
                reply[0] = "error: " + code + " " + message;
            }

            public void b() {
                reply[0] = "not implemented";
            }
        });
        out.accept(reply[0]);
        return reply[0];
    }

    @SuppressWarnings("unchecked")
    public void listen() {
        activity.engine.listen(EVENTS, null, event -> {
            events.add((Map<String, Object>) event);
            out.accept("event: " + new JSONObject((Map<?, ?>) event));
        });
    }

    /** Lets ms pass on the main looper's clock, running what falls due. */
    public void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** initPlayer's arguments: the url, local or not, the four buffers, then key-value pairs. */
    public static Map<String, Object> init(String url, boolean local, Object... more) {
        // Copied into a HashMap because Map.of is immutable, so later pairs can override defaults,
        // e.g. init(u, false, "minBufferMs", 500) sends 500 instead of 2000. more must hold an
        // even count, or the last key reads past the array and throws
        // ArrayIndexOutOfBoundsException.
        Map<String, Object> arguments = new HashMap<>(Map.of("url", url, "isLocalFile", local, "minBufferMs", 2000,
                "maxBufferMs", 30000, "bufferForPlaybackMs", 1000, "bufferForPlaybackAfterRebufferMs", 1500));
        for (int i = 0; i < more.length; i += 2) {
            arguments.put((String) more[i], more[i + 1]);
        }
        return arguments;
    }

    public List<Map<String, Object>> events(String type) {
        return events.stream().filter(event -> type.equals(event.get("type"))).collect(Collectors.toList());
    }

    public Map<String, Object> last(String type) {
        List<Map<String, Object>> found = events(type);
        // Null when no event of that type has arrived.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** Runs one line of a calls file (see the README). */
    public void run(String line) throws Exception {
        // Blank lines and lines starting with # are skipped before anything is printed.
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        out.accept("> " + line);
        String[] parts = line.split(" ", 2);
        String rest = parts.length > 1 ? parts[1].trim() : "";
        // Only text starting with { is parsed as arguments; "@wait 500" keeps 500 in rest and gets
        // null arguments.
        Object arguments = rest.startsWith("{") ? decode(new JSONObject(rest)) : null;
        switch (parts[0]) {
            case "listen": listen(); break;
            case "cancel": activity.engine.cancel(EVENTS); break;
            case "@view": out.accept("view: " + activity.engine.createView("video_player_view", arguments).getView()
                    .getClass().getSimpleName()); break;
            case "@wait": idle(Long.parseLong(rest)); break;
            case "@pause": host.pause(); break;
            case "@resume": host.resume(); break;
            case "@leave": host.userLeaving(); break;
            case "@stop": host.stop(); break;
            case "@rotate": {
                // Works on a copy so the activity's own configuration object is left untouched.
                Configuration config = new Configuration(activity.getResources().getConfiguration());
                config.orientation = 3 - config.orientation; // portrait (1) and landscape (2) swap
                host.configurationChange(config);
                break;
            }
            // Sets the shadow's flag behind isInPictureInPictureMode; the check after the switch
            // then delivers the mode change to the activity.
            case "@pip": ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", Boolean.parseBoolean(rest)); break;
            case "@broadcast": broadcast(rest); break;
            case "@network": network(rest.equals("on")); break;
            case "@focus": activity.videoController.audioFocusChangeListener.onAudioFocusChange(Integer.parseInt(rest)); break;
            // Passes the line's integer to the player's reportError as the error code.
            case "@error": ((m1.k0_2) activity.videoController.player)
                    .reportError(new m1.t_2("Renderer error", null, Integer.parseInt(rest))); break;
            // Unknown words are method calls; call already idles, so return skips the idle and
            // picture-in-picture check below.
            default: call(parts[0], arguments); return;
        }
        idle(0);
        // The system tells the activity when it enters or leaves picture-in-picture.
        if (!activity.isDestroyed() && activity.isInPictureInPictureMode() != activity.isInPipMode) {
            activity.onPictureInPictureModeChanged(activity.isInPictureInPictureMode(), activity.getResources().getConfiguration());
            idle(0);
        }
    }

    /** JSON to what the message codec hands the app: Integer, Long, Double, String, Boolean, List, Map. */
    static Object decode(Object json) throws Exception {
        // Recurses through objects and arrays; numbers stay as JSONObject parsed them, and
        // JSONObject.NULL becomes Java null.
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, decode(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(decode(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
