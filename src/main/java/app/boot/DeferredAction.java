package app.boot;

import app.navigation.TargetHolder;
import app.permission.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final TargetHolder target;
    public final int mode;

    public DeferredAction(TargetHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 goes back. Every other mode opens backup navigation for the same target.
        switch (this.mode) {
            case 0:
                this.target.goBack();
                break;
            default:
                CommonKt.navigateToBackup(this.target, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
