/*
 * Keeps every argument of one VmPager call in final fields so the same call can be replayed.
 * invoke takes the composer from its first argument and unboxes the second. It then calls VmPager
 * again with the stored values and a freshly built change mask.
 */
package app.vmlist;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes the composable with the captured arguments on recomposition.
public final class VmResumeStep implements Function2 {
    public final VmListUiState context;
    public final Function1 source;
    /**
     * The long id goes through unchanged as VmPager's third argument.
     */
    public final long vmId;
    public final f1.g_2 tracker;
    public final VmGridLayout session;
    public final CardSize listener;
    public final boolean verbose;
    public final Function0 callback;
    public final boolean strict;
    public final float weight;
    public final Function0 filter;
    public final boolean retryable;

    public VmResumeStep(VmListUiState context, Function1 source, long vmId, f1.g_2 tracker,
            VmGridLayout session, CardSize listener, boolean verbose, Function0 callback, boolean strict,
            float weight, Function0 filter, boolean retryable, int changed) {
        this.context = context;
        this.source = source;
        this.vmId = vmId;
        this.tracker = tracker;
        this.session = session;
        this.listener = listener;
        this.verbose = verbose;
        this.callback = callback;
        this.strict = strict;
        this.weight = weight;
        this.filter = filter;
        this.retryable = retryable;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        // The composer passed in must be the one handed on, because VmPager's replayed work is
        // recorded under it.
        final v0.f0_2 composer = (v0.f0_2) a;
        final Integer n = (Integer)b;
        // A null boxed value would throw here, before VmPager runs.
        n.intValue();
        // Only the force bit is passed, so the restarted VmPager recomposes whatever the
        // earlier change bits were; unlike HomeList it takes no second mask.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The call must follow VmPager's parameter order exactly. Fields of the same type, such as
        // strict and retryable or callback and filter, would still compile if swapped.
        VmListHomeKt.VmPager(this.context, ya.c_2.of(this.source), this.vmId, this.tracker, this.session, this.listener, this.verbose, ya.a_2.of(this.callback), this.strict, this.weight, ya.a_2.of(this.filter), this.retryable, composer, $changed);
        // The restart produces no value of its own, so it returns Unit.
        return Unit.INSTANCE;
    }
}
