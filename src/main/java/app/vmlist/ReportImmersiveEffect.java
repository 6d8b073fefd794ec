package app.vmlist;

import androidx.compose.runtime.MutableState;

/**
 * The effect of the home screen's immersive report (VmListHomeKt.ReportImmersiveState): hands
 * immersive and animating to the latest callback. It runs to its end without suspending.
 */
public final class ReportImmersiveEffect implements ya.e_2 {
    public final boolean immersive;
    public final boolean animating;
    public final MutableState latestCallback;

    public ReportImmersiveEffect(boolean immersive, boolean animating, MutableState latestCallback, kotlin.coroutines.Continuation completion) {
        this.immersive = immersive;
        this.animating = animating;
        this.latestCallback = latestCallback;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        ((ya.e_2) latestCallback.getValue()).n(immersive, animating);
        return ka.r_2.a;
    }
}
