package texts;

import androidx.compose.runtime.Composer;

import app.vm.model.ErrorInfo;

/** A task's stage or failure text resolved in composition, under the name the transfer rows call it by: app.ipc.VmHelpersKt.resolveText. */
public final class UiTexts {
    private UiTexts() {
    }

    public static String resolve(ErrorInfo text, Composer composer) {
        return app.ipc.VmHelpersKt.resolveText(text, composer);
    }
}
