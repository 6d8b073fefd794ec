package app.ui.lambdas;

/** The home top bar's content slot (kind 2): the home's banners (readiness, ROM updates). */
public final class TopBarActionLambdas implements kotlin.jvm.functions.Function2 {
    public final app.vmlist.VmListUiState state;
    public final ya.c_2 onEvent;
    public final ya.a_2 onOpenActivation;
    public final app.jaltalor.HomeJaltaLorUiState romState;
    public final ya.c_2 onRomEvent;
    public final int kind;

    public TopBarActionLambdas(app.vmlist.VmListUiState state, ya.c_2 onEvent, ya.a_2 onOpenActivation,
            app.jaltalor.HomeJaltaLorUiState romState, ya.c_2 onRomEvent, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onOpenActivation = onOpenActivation;
        this.romState = romState;
        this.onRomEvent = onRomEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        app.vmlist.VmListHomeKt.HomeBanners(this.state, this.onEvent, this.onOpenActivation, this.romState, this.onRomEvent,
                v0.f0_2.w(composer), 0);
        return ka.r_2.a;
    }
}
