package app.vmlist.banner;

import app.vmlist.VmListHomeKt;
import app.vmlist.VmListUiState;

/**
 * Restart of the home screen's banners (VmListHomeKt.HomeBanners: setup readiness and ROM updates)
 * with their arguments (kind 4, the one the home registers).
 */
public final class BannerLambdas implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final ya.a_2 onSetupAction;
    public final app.jaltalor.HomeJaltaLorUiState romState;
    public final ya.c_2 onRomEvent;
    public final int changed;
    public final int kind;

    public BannerLambdas(VmListUiState state, ya.c_2 onEvent, ya.a_2 onSetupAction, app.jaltalor.HomeJaltaLorUiState romState,
            ya.c_2 onRomEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onSetupAction = onSetupAction;
        this.romState = romState;
        this.onRomEvent = onRomEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.HomeBanners(state, onEvent, onSetupAction, romState, onRomEvent, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
