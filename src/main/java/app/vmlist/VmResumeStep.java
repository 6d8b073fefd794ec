package app.vmlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.runtime.CardDecoration;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes the composable with the captured arguments on recomposition.
public final class VmResumeStep implements Function2 {
    public final VmListViewModel context;
    public final Function1 source;
    public final long vmId;
    public final CardDecoration tracker;
    public final CardSize session;
    public final VmGridLayout listener;
    public final boolean verbose;
    public final Function0 callback;
    public final boolean strict;
    public final float weight;
    public final Function0 filter;
    public final boolean retryable;

    /**
     * The trailing changed value is accepted but not stored; invoke always passes a fresh mask
     * instead.
     */
    public VmResumeStep(VmListViewModel context, Function1 source, long vmId, CardDecoration tracker,
            CardSize session, VmGridLayout listener, boolean verbose, Function0 callback, boolean strict,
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
        final Composer composer = (Composer) a;
        final Integer n = (Integer)b;
        // The group key is only unboxed and never used, but a null argument still throws here.
        n.intValue();
        // Only the force bit is passed, so the restarted ContentArea recomposes whatever the
        // earlier change bits were; unlike ViewModeBody it takes no default mask.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        VmListHomeKt.ContentArea(this.context, this.source, this.vmId, this.tracker, this.session, this.listener, this.verbose, this.callback, this.strict, this.weight, this.filter, this.retryable, composer, $changed);
        return Unit.INSTANCE;
    }
}
