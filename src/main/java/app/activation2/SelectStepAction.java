package app.activation2;

import androidx.compose.runtime.MutableState;

/**
 * A step row's click on the activation screen: opens that step, or closes it when it is the open one.
 * The kind is the row (0 subprocess, 1 battery, 2 service, 3 lock); the screen's step modes are 1, 2, 4
 * and 3 for them, and 0 for none open.
 */
public final class SelectStepAction implements ya.a_2 {
    private static final int[] STEP_MODES = {1, 2, 4, 3};

    public final int mode;
    public final MutableState currentStep;
    public final int kind;

    public SelectStepAction(int mode, MutableState currentStep, int kind) {
        this.mode = mode;
        this.currentStep = currentStep;
        this.kind = kind;
    }

    @Override
    public Object a() {
        int target = STEP_MODES[kind];
        currentStep.setValue(mode == target ? 0 : target);
        return kotlin.Unit.INSTANCE;
    }
}
