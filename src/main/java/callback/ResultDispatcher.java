package callback;

import java.util.Map;

/**
 * Hands engine results to the callbacks waiting in CallbackRegistry: the one callback of an
 * exclusive key, or every queued callback of a shared key. A key nobody waits on is dropped.
 */
public final class ResultDispatcher {

    private ResultDispatcher() {
    }

    public static void deliver(String key, Object value, Exception error) {
        if (key == null) {
            return;
        }
        Object entry = CallbackRegistry.callbacks.get(key);
        if (entry instanceof Callback) {
            ((Callback) entry).onResult(value, error);
        } else if (entry instanceof OutputAppender) {
            OutputAppender appender = (OutputAppender) entry;
            synchronized (appender) {
                Callback next;
                while ((next = appender.queue.poll()) != null) {
                    next.onResult(value, error);
                }
            }
        }
    }

    /** Delivers to every key starting with prefix, such as all installs on one VM. */
    public static void deliverByPrefix(String prefix, Object value, Exception error) {
        for (Map.Entry<String, Object> entry : CallbackRegistry.callbacks.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                deliver(entry.getKey(), value, error);
            }
        }
    }
}
