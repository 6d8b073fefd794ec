package s0;

import app.gallarel.NavComposablesKt;
import kotlin.Unit;

/** The restart of NavComposablesKt.delayedChoose with the arguments it resolved. */
public final class DelayedChooseRestart implements ya.e_2 {
    private final Object key;
    private final long delay;
    private final f1.g_2 ready;
    private final f1.g_2 loading;
    private final int changed;
    private final int defaults;

    public DelayedChooseRestart(Object key, long delay, f1.g_2 ready, f1.g_2 loading, int changed, int defaults) {
        this.key = key;
        this.delay = delay;
        this.ready = ready;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavComposablesKt.delayedChoose(key, delay, ready, loading, (v0.f0_2) composer, v0.p_2.L(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
