// Part p24: stand-in for the name ActionRunner kind 4 restarts (a dialog with three actions). Nothing in this program
// builds that kind, so nothing calls this.
package dialogs;

import app.runtime2.Composer;
import kotlin.jvm.functions.Function0;

public final class ActionDialogs {
    private ActionDialogs() {
    }

    public static void ActionDialog(Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
        throw new UnsupportedOperationException("ActionRunner kind 4 is not built in this program");
    }
}
