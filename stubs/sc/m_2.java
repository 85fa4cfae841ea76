package sc;

import java.util.Map;

/** Stand-in for the Flutter method call: the method name (a) and its arguments (b). */
public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    /** The argument under key; null without arguments; arguments that are no map throw. */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        if (b == null) {
            return null;
        }
        if (b instanceof Map) {
            return (T) ((Map<?, ?>) b).get(key);
        }
        // A JSONObject throws here; Flutter's MethodCall reads it with opt.
        throw new ClassCastException("Arguments are not a map: " + b.getClass().getName());
    }
}
