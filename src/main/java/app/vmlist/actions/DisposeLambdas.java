package app.vmlist.actions;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The dispose handlers of the home screen's reports to its host, picked by kind: when the report
 * leaves the composition it tells the latest callback that nothing is shown any more. Kind 25:
 * immersive and animating both false (ReportImmersiveState); kind 26: the dialog not visible
 * (ReportDialogVisible).
 */
public final class DisposeLambdas implements ya.c_2 {
    public final MutableState latestCallback;
    public final int kind;

    public DisposeLambdas(MutableState latestCallback, int kind) {
        this.latestCallback = latestCallback;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (kind == 25) {
                    ((ya.e_2) latestCallback.getValue()).n(Boolean.FALSE, Boolean.FALSE);
                } else {
                    ((ya.c_2) latestCallback.getValue()).g(Boolean.FALSE);
                }
            }
        };
    }
}
