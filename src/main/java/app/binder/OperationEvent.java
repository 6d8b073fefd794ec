/*
 * Measures and reports one timed operation. The constructor reads the clock supplier once to fix
 * the start time. complete, or onError, which forwards to it, reads the clock again, merges the
 * properties supplier's map with result, success and duration keys, then tracks and flushes the
 * event through EventApi. An atomic flag lets only the first completion report anything.
 */
package app.binder;

import com.galtator.logger.VMOSLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OperationEvent {
    public final String eventName;
    public final ya.a_2 properties;
    public final ya.a_2 clock;
    public final long startMillis;
    public final AtomicBoolean finished;

    public OperationEvent(String eventName, ya.a_2 properties, ya.a_2 clock) {
        za.j_2.g(eventName, "eventName");
        za.j_2.g(properties, "properties");
        this.eventName = eventName;
        this.properties = properties;
        this.clock = clock;
        // The clock supplier must already give a Number here, because the start time is read only
        // once and every later duration is measured from it.
        this.startMillis = ((Number) clock.a()).longValue();
        this.finished = new AtomicBoolean(false);
    }

    /** The event with plain Kotlin suppliers (EngineTaskContinuation, the SDK task body). */
    public OperationEvent(String eventName, kotlin.jvm.functions.Function0 properties, kotlin.jvm.functions.Function0 clock) {
        this(eventName, ya.a_2.of(properties), ya.a_2.of(clock));
    }

    /**
     * result must be non-null, since equals is called on it after it is stored.
     */
    public final void complete(String result, String failureKind) {
        String name = this.eventName;
        // Only the first call of complete or onError, from any thread, gets past this check. Later
        // calls return without tracking anything.
        if (this.finished.compareAndSet(false, true)) {
            long elapsed = ((Number) this.clock.a()).longValue() - this.startMillis;
            // A clock that reads lower than at construction yields a negative difference, and this
            // clamps it to 0 ms.
            if (elapsed < 0) {
                elapsed = 0;
            }
            Map baseProperties;
            // If the properties supplier throws, the failure is logged and la.v_2.a is used
            // instead, so the event is still tracked.
            try {
                baseProperties = (Map) this.properties.a();
            } catch (Exception e) {
                VMOSLogger.wt("OperationEvents", "completion properties unavailable event=%s", name, e);
                baseProperties = la.v_2.a;
            }
            // The fixed keys are put after the base properties, so they overwrite any base entries
            // with the same names.
            LinkedHashMap linkedHashMap = new LinkedHashMap(baseProperties);
            linkedHashMap.put("result", result);
            // success and is_succeed carry the same flag, which is true only when result is
            // exactly "success".
            linkedHashMap.put("success", Boolean.valueOf(result.equals("success")));
            linkedHashMap.put("is_succeed", Boolean.valueOf(result.equals("success")));
            linkedHashMap.put("cost", Long.valueOf(elapsed));
            linkedHashMap.put("duration_ms", Long.valueOf(elapsed));
            // Example: elapsed 2500 ms gives duration_s 2.5.
            linkedHashMap.put("duration_s", Double.valueOf(elapsed / 1000.0d));
            // Each boundary falls into the higher bucket. For example, 10000 ms gives "10-30s",
            // 45000 ms gives "30-60s", and 180000 ms gives ">3min".
            linkedHashMap.put("duration_bucket", elapsed < 10000 ? "<10s" : elapsed < 30000 ? "10-30s" : elapsed < 60000 ? "30-60s" : elapsed < 180000 ? "1-3min" : ">3min");
            // failure_kind is present only when a failure kind was given, so plain successes omit
            // the key.
            if (failureKind != null) {
                linkedHashMap.put("failure_kind", failureKind);
            }
            // Copy into a String-keyed map sized for all entries before tracking
            Map trackedProperties = new LinkedHashMap(la.z_2.N(linkedHashMap.size()));
            // Every key is cast to String, so a base map with a key of another type throws
            // ClassCastException here.
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                trackedProperties.put((String) entry.getKey(), entry.getValue());
            }
            // The event is flushed right after it is tracked, so each completion is sent on its
            // own.
            EventApi.track(name, trackedProperties);
            EventApi.flush();
        }
    }

    /** The failure form of complete: the result kind and the reason. */
    public final void onError(String result, String reason) {
        // reason becomes the failure_kind entry of the tracked event.
        complete(result, reason);
    }
}
