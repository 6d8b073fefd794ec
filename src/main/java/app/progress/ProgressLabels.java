package app.progress;

import app.core.ui.ComposeUtils;
import app.jaltalor.VmUpgradeTarget;
import app.vm.model.RunningProgress;
import app.vmlist2.VmCardUpgrade;

/** The detail line of a running task's progress caption, as the VM list's ROM row (app.ui.BandRowContent) asks for it. */
public final class ProgressLabels {
    private ProgressLabels() {
    }

    /**
     * The upgrade reading of [progress] toward [target] (ComposeUtils.toStatusUiModel), which the caption shows in place
     * of the plain percent; null when there is no target, so that the caption falls back to the progress's own detail.
     */
    public static VmCardUpgrade details(RunningProgress progress, VmUpgradeTarget target) {
        return ComposeUtils.toStatusUiModel(progress, target);
    }
}
