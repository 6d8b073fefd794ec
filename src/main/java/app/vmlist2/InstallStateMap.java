/*
 * Builds a table indexed by InstallPhase ordinal that maps ordinals 0 to 3 to case numbers 1 to 4
 * and leaves any further ordinal at 0, which a switch sends to its default.
 */
package app.vmlist2;

import app.vm.model.InstallPhase;

public abstract class InstallStateMap {
    public static final int[] $SwitchMap$app$vm$model$InstallState;

    static {
        int[] is = new int[InstallPhase.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vm$model$InstallState = is;
    }
}
