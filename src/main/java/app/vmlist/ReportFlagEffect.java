package app.vmlist;

import androidx.compose.runtime.MutableState;

/**
 * The effect of the home screen's dialog-visible report (VmListHomeKt.ReportDialogVisible, kind 0):
 * hands the flag to the latest callback. It runs to its end without suspending.
 */
public final class ReportFlagEffect implements ya.e_2 {
    public final boolean value;
    public final MutableState latestCallback;
    public final int kind;

    public ReportFlagEffect(boolean value, MutableState latestCallback, kotlin.coroutines.Continuation completion, int kind) {
        this.value = value;
        this.latestCallback = latestCallback;
        this.kind = kind;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        ((ya.c_2) latestCallback.getValue()).g(value);
        return ka.r_2.a;
    }
}
