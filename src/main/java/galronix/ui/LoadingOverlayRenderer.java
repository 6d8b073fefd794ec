/*
 * Composable body lambda with two kinds. Kind 0 draws AppListKt.AppSection titled by $titleRes,
 * with a loading hint key picked from the state's tab. Other kinds pass a VmInstance to
 * ManagementScreens.showVmId. In both kinds, drawing is replaced by $composer.T() when the check
 * on p2 and $composer.B() passes.
 */
package galronix.ui;

import app.vm.model.VmInstance;
import app.vmdetail.ManagementScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * $id picks the body. With 0, $tmp0 must be a GalroNixUiState. With any other value it must be a
 * VmInstance, or the cast fails.
 */
public final class LoadingOverlayRenderer implements Function2 {
    public final int $id;
    public final int $titleRes;
    public final Object $tmp0;

    public LoadingOverlayRenderer(int titleRes, Object tmp0, int id) {
        this.$id = id;
        this.$titleRes = titleRes;
        this.$tmp0 = tmp0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                v0.f0_2 $composer = (v0.f0_2) p1;
                // Only the low two bits of p2 count: 6 gives 2, so B() is consulted, while 1 or 3
                // always draw.
                if ((((Number) p2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.T();
                } else {
                    // FROM_HOST gives apps.loading.host, and every other tab gives
                    // apps.loading.guest.
                    String hintKey = ((GalroNixUiState) this.$tmp0).tab == AppTab.FROM_HOST ? "apps.loading.host" : "apps.loading.guest";
                    AppListKt.AppSection(this.$titleRes, hintKey, $composer, 0);
                }
                return Unit.INSTANCE;
            default:
                v0.f0_2 $composer2 = (v0.f0_2) p1;
                // Same gate as kind 0, so p2 of 2 with B() true draws nothing.
                if ((((Number) p2).intValue() & 3) == 2 && $composer2.B()) {
                    $composer2.T();
                } else {
                    VmInstance vmInstance = (VmInstance) this.$tmp0;
                    ManagementScreens.showVmId(this.$titleRes, vmInstance, $composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
