package app.vmlist;

/**
 * Restart of the home screen's setup-readiness banner (VmListHomeKt.SetupReadinessBanner) with its
 * arguments; the kind only tells which of the banner's exits registered it.
 */
public final class SetupBannerRestart implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final ya.a_2 onAction;
    public final int changed;
    public final int kind;

    public SetupBannerRestart(VmListUiState state, ya.c_2 onEvent, ya.a_2 onAction, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.SetupReadinessBanner(state, onEvent, onAction, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
