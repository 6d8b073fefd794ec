package app.vmlist2;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.vm.setup.ScaleMode;
import kotlin.jvm.functions.Function1;

/** The preview scale-mode row under the name the density card shows it by: ScalePreviewKt.ScaleModePicker. */
public final class ScaleModeControls {
    private ScaleModeControls() {
    }

    /** A null modifier is the caller's default (Modifier). */
    public static void ScaleModeRow(ScaleMode current, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        ScalePreviewKt.ScaleModePicker(current, onSelect, modifier != null ? modifier : Modifier.Companion, composer, changed);
    }
}
