package app.gallarel;

import androidx.compose.runtime.MutableState;

/**
 * An outcome callback of a flagged operation (ImagePickerAction kind 1: kinds 1 and 2 are its two outcomes): the
 * busy flag set when the operation started is cleared, then the outcome's action runs.
 */
public final class FlagResetAction implements ya.a_2 {
    public final ya.a_2 action;
    public final MutableState busy;
    public final int kind;

    public FlagResetAction(ya.a_2 action, MutableState busy, int kind) {
        this.action = action;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.busy.setValue(Boolean.FALSE);
        this.action.a();
        return kotlin.Unit.INSTANCE;
    }
}
