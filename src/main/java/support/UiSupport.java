package support;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import app.belvanix.VmUiKt;
import app.belvizo.RomUpgradeReading;
import app.vm.model.RunningProgress;

import kotlin.jvm.functions.Function1;

/** Steps of the upgrading banner and the Wi-Fi sheet under the names they call: the upgrade reading and its text, and a remembered activity-result launcher. */
public final class UiSupport {
    private UiSupport() {
    }

    /** The reading of a running ROM upgrade toward targetVersion of totalBytes (VmUiKt.buildProgressState). */
    public static RomUpgradeReading upgradeProgress(RunningProgress task, int targetVersion, long totalBytes) {
        return VmUiKt.buildProgressState(task, targetVersion, totalBytes);
    }

    /** The reading's progress line (VmUiKt.buildUpgradeSummary); null when it has nothing to show. */
    public static String progressText(RomUpgradeReading reading, Composer composer) {
        return VmUiKt.buildUpgradeSummary(reading, composer);
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult,
            Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
