package j$.util.concurrent;

/**
 * Stand-in for the desugared JDK's concurrent map: java.util.concurrent's own.
 */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
