package romstage;

import androidx.compose.runtime.Composer;

import app.ipc.VmHelpersKt;
import app.vm.UpgradeMode;
import app.vm.model.ErrorInfo;
import app.vm.model.VmState;

/** The label of a ROM task's stage, and the upgrade flow that a VM's state calls for. */
public final class StageTexts {
    private StageTexts() {
    }

    public static String stageLabel(ErrorInfo stage, Composer composer) {
        return VmHelpersKt.stageLabel(stage, composer);
    }

    /** SHUT_DOWN_AND_UPGRADE or UPGRADE by the VM's state; null where the state allows no upgrade. */
    public static UpgradeMode upgradeModeOf(VmState state) {
        return VmHelpersKt.toUpgradeState(state);
    }
}
