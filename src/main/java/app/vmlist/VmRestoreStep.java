package app.vmlist;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.boot.VmEnterCallback;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import app.solvoza.LambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes the composable with the captured arguments on recomposition.
public final class VmRestoreStep implements Function2 {
    public final VmListUiState context;
    public final Function1 source;
    public final LambdaDispatcher store;
    public final VmEnterCallback clock;
    public final Function0 policy;
    public final Function1 left;
    public final Function1 right;
    public final Function1 timeout;
    public final f1.g_2 tracker;
    public final VmGridLayout session;
    public final CardSize listener;
    public final boolean verbose;
    public final Function0 callback;
    public final boolean retryable;
    public final float weight;
    public final Function0 filter;
    public final boolean strict;
    public final Function1 observer;
    public final int flagsHigh;
    public final int flagsLow;

    /**
     * Captures every argument of one HomeList call so that each restart repeats it unchanged.
     */
    public VmRestoreStep(VmListUiState context, Function1 source, LambdaDispatcher store, VmEnterCallback clock,
            Function0 policy, Function1 left, Function1 right, Function1 timeout, f1.g_2 tracker,
            VmGridLayout session, CardSize listener, boolean verbose, Function0 callback, boolean retryable,
            float weight, Function0 filter, boolean strict, Function1 observer, int flagsHigh, int flagsLow) {
        this.context = context;
        this.source = source;
        this.store = store;
        this.clock = clock;
        this.policy = policy;
        this.left = left;
        this.right = right;
        this.timeout = timeout;
        this.tracker = tracker;
        this.session = session;
        this.listener = listener;
        this.verbose = verbose;
        this.callback = callback;
        this.retryable = retryable;
        this.weight = weight;
        this.filter = filter;
        this.strict = strict;
        this.observer = observer;
        this.flagsHigh = flagsHigh;
        this.flagsLow = flagsLow;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        final v0.f0_2 composer = (v0.f0_2) a;
        final Integer n = (Integer)b;
        // The group key is only unboxed and never used, but a null argument still throws here.
        n.intValue();
        // OR-ing in 0x1 sets the force bit, so the restarted HomeList recomposes instead of
        // skipping on the saved change bits.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsHigh | 0x1);
        // flagsLow is HomeList's second changed mask, for its parameters past the first mask.
        final int $default = RecomposeScopeImplKt.updateChangedFlags(this.flagsLow);
        // Arguments must stay in HomeList's exact parameter order, with composer and both
        // masks last; a swap of same-typed Function1 fields would still compile.
        VmListHomeKt.HomeList(this.context, ya.c_2.of(this.source), this.store, this.clock, ya.a_2.of(this.policy), ya.c_2.of(this.left), ya.c_2.of(this.right), ya.c_2.of(this.timeout), this.tracker, this.session, this.listener, this.verbose, ya.a_2.of(this.callback), this.retryable, this.weight, ya.a_2.of(this.filter), this.strict, ya.c_2.of(this.observer), composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
