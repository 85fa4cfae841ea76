package jc;

import io.flutter.plugin.platform.i_2;
import io.flutter.plugin.platform.j_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine: the app registers method channel handlers, event stream
 * handlers and platform view factories; the Dart side (a caller of the other methods) sends method
 * calls, listens to and cancels event streams and creates platform views.
 */
public final class FlutterEngine {
    private final Map<String, sc.n_2> methodHandlers = new HashMap<>();
    private final Map<String, sc.h_2> streamHandlers = new HashMap<>();
    private final Map<String, j_2> viewFactories = new HashMap<>();

    public void setMethodCallHandler(String channel, sc.n_2 handler) {
        methodHandlers.put(channel, handler);
    }

    public void setStreamHandler(String channel, sc.h_2 handler) {
        streamHandlers.put(channel, handler);
    }

    public void registerViewFactory(String viewType, j_2 factory) {
        viewFactories.put(viewType, factory);
    }

    /**
     * Sends one call as the Dart side does. A channel without a handler answers not implemented,
     * and a handler that throws answers with the error "error", as the engine does.
     */
    public void invokeMethod(String channel, String method, Object arguments, sc.o_2 dartResult) {
        rc.j_2 reply = new rc.j_2(dartResult);
        sc.n_2 handler = methodHandlers.get(channel);
        if (handler == null) {
            reply.b();
            return;
        }
        try {
            handler.onMethodCall(new sc.m_2(method, arguments), reply);
        } catch (RuntimeException e) {
            // Flutter's method channel sends the exception's message and its stack trace. Here the
            // message is e.toString() and there are no details.
            reply.a("error", e.toString(), null);
        }
    }

    public void listen(String channel, Object arguments, sc.g_2 sink) {
        streamHandlers.get(channel).b(arguments, sink);
    }

    public void cancel(String channel) {
        streamHandlers.get(channel).a();
    }

    public i_2 createView(String viewType, Object creationParams) {
        return viewFactories.get(viewType).a(creationParams);
    }
}
