package app.rom.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Long values kept by key, as the density writer updates them (app.cursor.LongPrefSuspend mode
 * 1: update(densityKey, value, 1)); a set mode bit 1 replaces the value, otherwise it is kept
 * when one is there.
 */
public final class ScriptProgressDispatcher {
    public final Object densityKey;
    public final Map<Object, Long> values = new ConcurrentHashMap<>();

    public ScriptProgressDispatcher(Object densityKey) {
        this.densityKey = densityKey;
    }

    public void update(Object key, long value, int mode) {
        if ((mode & 1) != 0) {
            values.put(key, value);
        } else {
            values.putIfAbsent(key, value);
        }
    }
}
