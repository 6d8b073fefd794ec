/*
 * Runs one deferred navigation step on a NavHostController when invoked: mode 0 pops the back
 * stack, and any other mode navigates to the backup destination with a null argument. It always
 * returns Unit.
 */
package app.boot;

import app.permission.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final androidx.navigation.NavHostController target;
    public final int mode;

    public DeferredAction(androidx.navigation.NavHostController target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.popBackStack();
                break;
            default:
                CommonKt.navigateToBackup(this.target, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
