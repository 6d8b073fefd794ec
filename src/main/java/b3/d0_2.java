package b3;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;
import io.sentry.util.LazyEvaluator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The release build's merged lazy evaluator under this name, with the one kind the code makes: 26, the
 * client-report storage's counters (device.PluginStateHolder(25, ...), read by app.core.SurfaceEvent kind 17):
 * one zeroed counter per discard reason and data category, keyed as io.sentry.clientreport.c_2 (reason, category).
 */
public final class d0_2 implements LazyEvaluator.Evaluator<Object> {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object evaluate() {
        Map<io.sentry.clientreport.c_2, AtomicLong> counters = new ConcurrentHashMap<>();
        for (DiscardReason reason : DiscardReason.values()) {
            for (DataCategory category : DataCategory.values()) {
                counters.put(new io.sentry.clientreport.c_2(reason.getReason(), category.getCategory()), new AtomicLong(0L));
            }
        }
        return counters;
    }
}
