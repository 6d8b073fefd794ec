package appsheet;

import androidx.compose.runtime.Composer;
import galronix.ui.GalroNixViewModel;
import galronix.ui.VmInstallViewModel;
import kotlin.jvm.functions.Function0;

/** The VM apps sheet (app.solvoza.util.VmUtils.AppsSheet) under the name its restart (ComposeWrapper kind 0) calls it by. */
public final class AppsSheet {
    private AppsSheet() {
    }

    public static void AppsSheetHost(int vmId, String vmName, app.vm2.VmRepository repository, GalroNixViewModel appsViewModel, VmInstallViewModel sheetViewModel, boolean immersive, Function0 onFinish, Composer composer, int changed) {
        app.solvoza.util.VmUtils.AppsSheet(vmId, vmName, repository, appsViewModel, sheetViewModel, immersive, onFinish, composer, changed);
    }
}
