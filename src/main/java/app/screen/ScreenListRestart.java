package app.screen;

import app.vm.model.ScreenSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of ScreenListKt.ScreenList: it runs again with its arguments. */
public final class ScreenListRestart implements ya.e_2 {
    public final ScreenPanelState panelState;
    public final ScreenSpec detachedSpec;
    public final boolean showDetached;
    public final WeightedSelector weightedSelector;
    public final Function1 onEvent;
    public final int changed;

    public ScreenListRestart(ScreenPanelState panelState, ScreenSpec detachedSpec, boolean showDetached, WeightedSelector weightedSelector,
            Function1 onEvent, int changed) {
        this.panelState = panelState;
        this.detachedSpec = detachedSpec;
        this.showDetached = showDetached;
        this.weightedSelector = weightedSelector;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.ScreenList(this.panelState, this.detachedSpec, this.showDetached, this.weightedSelector, this.onEvent,
                (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
