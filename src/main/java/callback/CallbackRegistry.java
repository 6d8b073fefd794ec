package callback;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The pending engine requests by key. An exclusive key (an install of one APK on one VM) holds a
 * single Callback, and registering it again while it is pending fails; a shared key holds an
 * OutputAppender with a queue of callbacks.
 */
public final class CallbackRegistry {
    public static final ConcurrentHashMap<String, Object> callbacks = new ConcurrentHashMap<>();

    private CallbackRegistry() {
    }

    /** Registers a new callback under key; IllegalStateException if an exclusive key is pending. */
    public static Callback register(String key, boolean shared) {
        Callback callback = new Callback();
        if (shared) {
            OutputAppender appender = (OutputAppender) callbacks.computeIfAbsent(key, k -> new OutputAppender());
            synchronized (appender) {
                appender.queue.add(callback);
            }
            return callback;
        }
        if (callbacks.putIfAbsent(key, callback) != null) {
            throw new IllegalStateException("Request already pending: " + key);
        }
        return callback;
    }

    /** Takes callback off key and cancels it; a null callback (registration failed) does nothing. */
    public static void unregister(String key, Callback callback) {
        if (callback == null) {
            return;
        }
        callback.cancel();
        Object entry = callbacks.get(key);
        if (entry == callback) {
            callbacks.remove(key, callback);
        } else if (entry instanceof OutputAppender) {
            OutputAppender appender = (OutputAppender) entry;
            synchronized (appender) {
                appender.queue.remove(callback);
            }
        }
    }
}
