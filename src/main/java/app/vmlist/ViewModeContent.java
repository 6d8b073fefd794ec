package app.vmlist;

/**
 * The home list's content for its view mode (the AnimatedContent body keyed by it): the pager of VM
 * cards, which lays the cards out by the state's own view mode and the pager mode.
 */
public final class ViewModeContent implements kotlin.jvm.functions.Function4 {
    public final VmListUiState state;
    public final androidx.compose.runtime.State now;
    public final ya.c_2 onCardEvent;
    public final f1.g_2 brandContent;
    public final app.vmlist2.VmGridLayout pagerMetrics;
    public final app.vmlist2.CardSize pagerMode;
    public final boolean indicatorEnabled;
    public final ya.a_2 onIndicatorClick;
    public final boolean indicatorExpanded;
    public final float collapseFraction;
    public final ya.a_2 onIndicatorLongClick;
    public final boolean indicatorVisible;

    public ViewModeContent(VmListUiState state, androidx.compose.runtime.State now, ya.c_2 onCardEvent, f1.g_2 brandContent,
            app.vmlist2.VmGridLayout pagerMetrics, app.vmlist2.CardSize pagerMode, boolean indicatorEnabled, ya.a_2 onIndicatorClick,
            boolean indicatorExpanded, float collapseFraction, ya.a_2 onIndicatorLongClick, boolean indicatorVisible) {
        this.state = state;
        this.now = now;
        this.onCardEvent = onCardEvent;
        this.brandContent = brandContent;
        this.pagerMetrics = pagerMetrics;
        this.pagerMode = pagerMode;
        this.indicatorEnabled = indicatorEnabled;
        this.onIndicatorClick = onIndicatorClick;
        this.indicatorExpanded = indicatorExpanded;
        this.collapseFraction = collapseFraction;
        this.onIndicatorLongClick = onIndicatorLongClick;
        this.indicatorVisible = indicatorVisible;
    }

    /** (the AnimatedContent scope, the view mode, the composer, the changed flags) */
    @Override
    public final Object invoke(Object scope, Object viewMode, Object composer, Object changed) {
        VmListHomeKt.VmPager(this.state, this.onCardEvent, ((Number) this.now.getValue()).longValue(), this.brandContent, this.pagerMetrics,
                this.pagerMode, this.indicatorEnabled, this.onIndicatorClick, this.indicatorExpanded, this.collapseFraction,
                this.onIndicatorLongClick, this.indicatorVisible, v0.f0_2.w(composer), 0);
        return ka.r_2.a;
    }
}
