package app.gallarel;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;

/**
 * The files sheet's pick action (kind 1): opens the document picker for files of any type, as the files
 * screen does; the picked files reach the view model through the launcher's result.
 */
public final class FilesPickerAction implements kotlin.jvm.functions.Function0<Unit> {
    public final ManagedActivityResultLauncher launcher;
    public final GallaRelViewModel viewModel;
    public final int kind;

    public FilesPickerAction(ManagedActivityResultLauncher launcher, GallaRelViewModel viewModel, int kind) {
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("FilesPickerAction kind " + this.kind);
        }
        this.launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
