/*
 * Supplies two fixed pieces of plugins-screen content, chosen by mode. Mode 0 draws an error
 * banner with the load-failed title and description, tagged "plugins.error". Any other mode draws
 * SkeletonList with Dimens.Dimen015 and the int that NavigationUi.getOverrideInt returns for
 * "vmplugins.list".
 */
package app.plugin;

import app.style.Dimens;
import app.ui.feedback.ErrorView;
import app.ui.feedback.SkeletonComponents;
import app.gallarel.NavigationUi;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;

import w.c2_2;

public final class PluginsDialogContent implements ya.e_2 {
    public static final PluginsDialogContent errorContent = new PluginsDialogContent(0);
    public static final PluginsDialogContent listContent = new PluginsDialogContent(1);
    public final int mode;

    public PluginsDialogContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                // Only the values 1 and 2 of changedArg matter. A value of 2 gives 2, and if
                // composer.B() is true, composer.T() replaces the banner. Values 3 or 0 never
                // equal 2, so in those cases the banner is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    ErrorView.ErrorBanner(
                            UiHelpers.getStringRes(R.string.feature_vmplugins_load_failed, composer),
                            m2.h0_2.w(c2_2.c, "plugins.error"),
                            UiHelpers.getStringRes(R.string.feature_vmplugins_load_failed_desc, composer), null, composer,
                            48, 24);
                }
                return ka.r_2.a;
            default:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    SkeletonComponents.SkeletonList(Dimens.Dimen015, NavigationUi.getOverrideInt("vmplugins.list", null, composer2, 6, 6), 0, 1, null, composer2);
                }
                return ka.r_2.a;
        }
    }
}
