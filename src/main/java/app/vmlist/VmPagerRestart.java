package app.vmlist;

/**
 * Restart of the home screen's VM pager (VmListHomeKt.VmPager) with its arguments.
 */
public final class VmPagerRestart implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onCardEvent;
    public final long now;
    public final f1.g_2 brandContent;
    public final app.vmlist2.PagerMetrics pagerMetrics;
    public final app.vmlist2.PagerMode pagerMode;
    public final boolean indicatorEnabled;
    public final ya.a_2 onIndicatorClick;
    public final boolean indicatorExpanded;
    public final float collapseFraction;
    public final ya.a_2 onIndicatorLongClick;
    public final boolean indicatorVisible;
    public final int changed;

    public VmPagerRestart(VmListUiState state, ya.c_2 onCardEvent, long now, f1.g_2 brandContent, app.vmlist2.PagerMetrics pagerMetrics, app.vmlist2.PagerMode pagerMode, boolean indicatorEnabled, ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction, ya.a_2 onIndicatorLongClick, boolean indicatorVisible, int changed) {
        this.state = state;
        this.onCardEvent = onCardEvent;
        this.now = now;
        this.brandContent = brandContent;
        this.pagerMetrics = pagerMetrics;
        this.pagerMode = pagerMode;
        this.indicatorEnabled = indicatorEnabled;
        this.onIndicatorClick = onIndicatorClick;
        this.indicatorExpanded = indicatorExpanded;
        this.collapseFraction = collapseFraction;
        this.onIndicatorLongClick = onIndicatorLongClick;
        this.indicatorVisible = indicatorVisible;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.VmPager(state, onCardEvent, now, brandContent, pagerMetrics, pagerMode, indicatorEnabled, onIndicatorClick, indicatorExpanded, collapseFraction, onIndicatorLongClick, indicatorVisible, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
