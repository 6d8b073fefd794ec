/*
 * A two-argument callback that draws one of two VmUtils screens with the navigation controller,
 * both handlers and the StartupViewModel captured at construction; kind 0 draws VmNavigation and
 * any other kind draws VmMainScreen.
 */
package app.boot;

import app.solvoza.util.VmUtils;

public final class BootContentLambda implements ya.e_2 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final ya.c_2 primaryHandler;
    public final StartupViewModel viewModel;
    public final ya.c_2 secondaryHandler;
    /**
     * Kept as captured; each call sets its lowest bit with changed | 1 before passing it through
     * v0.p_2.L.
     */
    public final int changed;

    public BootContentLambda(androidx.navigation.NavHostController navController, ya.c_2 primaryHandler, StartupViewModel startupViewModel, ya.c_2 secondaryHandler, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.primaryHandler = primaryHandler;
        this.viewModel = startupViewModel;
        this.secondaryHandler = secondaryHandler;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerValue;
                ((Integer) changedValue).getClass();
                int updatedChanged = v0.p_2.L(this.changed | 1);
                VmUtils.VmNavigation(this.navController, this.primaryHandler, this.viewModel, this.secondaryHandler, composer, updatedChanged);
                return ka.r_2.a;
            default:
                v0.f0_2 screenComposer = (v0.f0_2) composerValue;
                ((Integer) changedValue).intValue();
                int screenChanged = v0.p_2.L(this.changed | 1);
                VmUtils.VmMainScreen(this.navController, this.primaryHandler, this.viewModel, this.secondaryHandler, screenComposer, screenChanged);
                return ka.r_2.a;
        }
    }
}
