package app.gallarel;

import app.vm.model.TransferTask;

/** A transfer task's row in the files screen's transfers section (NavigationUi.FileTaskProgress), under the name it calls. */
public final class BootPropertiesContinuation {
    private BootPropertiesContinuation() {
    }

    public static void TransferRow(TransferTask task, boolean visible, androidx.compose.runtime.Composer composer, int changed) {
        NavigationUi.FileTaskProgress(task, visible, v0.f0_2.w(composer), changed);
    }
}
