package app.vmlist;

/**
 * Restart of the home screen's body (VmListHomeKt.HomeContent) with its arguments.
 */
public final class HomeContentRestart implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final app.solvoza.LambdaDispatcher uiActions;
    public final app.boot.VmEnterCallback cardActions;
    public final ya.a_2 onSetupAction;
    public final app.core.SwitchTask onCreate;
    public final app.boot.VmCreateHandler emptyActions;
    public final ya.c_2 onVmClick;
    public final ya.c_2 onVmLongClick;
    public final ya.c_2 onVmAction;
    public final f1.g_2 brandContent;
    public final app.vmlist2.VmGridLayout pagerMetrics;
    public final app.vmlist2.CardSize pagerMode;
    public final boolean indicatorEnabled;
    public final ya.a_2 onIndicatorClick;
    public final boolean indicatorExpanded;
    public final float collapseFraction;
    public final ya.a_2 onIndicatorLongClick;
    public final boolean indicatorVisible;
    public final ya.c_2 onContentReady;
    public final int changed;

    public HomeContentRestart(VmListUiState state, ya.c_2 onEvent, app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions, ya.a_2 onSetupAction, app.core.SwitchTask onCreate, app.boot.VmCreateHandler emptyActions, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.c_2 onVmAction, f1.g_2 brandContent, app.vmlist2.VmGridLayout pagerMetrics, app.vmlist2.CardSize pagerMode, boolean indicatorEnabled, ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction, ya.a_2 onIndicatorLongClick, boolean indicatorVisible, ya.c_2 onContentReady, int changed) {
        this.state = state;
        this.onEvent = onEvent;
        this.uiActions = uiActions;
        this.cardActions = cardActions;
        this.onSetupAction = onSetupAction;
        this.onCreate = onCreate;
        this.emptyActions = emptyActions;
        this.onVmClick = onVmClick;
        this.onVmLongClick = onVmLongClick;
        this.onVmAction = onVmAction;
        this.brandContent = brandContent;
        this.pagerMetrics = pagerMetrics;
        this.pagerMode = pagerMode;
        this.indicatorEnabled = indicatorEnabled;
        this.onIndicatorClick = onIndicatorClick;
        this.indicatorExpanded = indicatorExpanded;
        this.collapseFraction = collapseFraction;
        this.onIndicatorLongClick = onIndicatorLongClick;
        this.indicatorVisible = indicatorVisible;
        this.onContentReady = onContentReady;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.HomeContent(state, onEvent, uiActions, cardActions, onSetupAction, onCreate, emptyActions, onVmClick, onVmLongClick, onVmAction, brandContent, pagerMetrics, pagerMode, indicatorEnabled, onIndicatorClick, indicatorExpanded, collapseFraction, onIndicatorLongClick, indicatorVisible, onContentReady, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
