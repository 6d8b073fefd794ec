// The name ActionRunner kind 4 restarts (a dialog with three actions): the float window's close dialog
// (dialogs.FloatCloseDialog). Nothing in this program builds that kind.
package dialogs;

import app.runtime2.Composer;
import kotlin.jvm.functions.Function0;

public final class ActionDialogs {
    private ActionDialogs() {
    }

    public static void ActionDialog(Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
        FloatCloseDialogKt.FloatCloseDialog(first, second, third, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
