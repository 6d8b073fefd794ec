package events;

import app.screen.ScreenPanelState;
import app.screen.ScreenListKt;
import app.screen.WeightedSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of ScreenListKt.HostScreens (made with kind 4): it runs again with its arguments. */
public final class HostScreensRestart implements ya.e_2 {
    public final ScreenPanelState panelState;
    public final boolean showSelection;
    public final WeightedSelector weightedSelector;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public HostScreensRestart(ScreenPanelState panelState, boolean showSelection, WeightedSelector weightedSelector, Function1 onEvent, int changed, int kind) {
        this.panelState = panelState;
        this.showSelection = showSelection;
        this.weightedSelector = weightedSelector;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.HostScreens(this.panelState, this.showSelection, this.weightedSelector, this.onEvent, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
