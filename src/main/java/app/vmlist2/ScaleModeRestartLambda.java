package app.vmlist2;

import app.runtime2.Composer;
import app.vm.setup.ScaleMode;
import kotlin.Unit;

/** The restarts of ScalePreviewKt.ScaleOptions, ScalePreviewKt.ScalePreviewFrame (kind picks which): each runs its composable again with its arguments. */
public final class ScaleModeRestartLambda implements ya.e_2 {
    public final ScaleMode mode;
    public final int changed;
    public final int kind;

    public ScaleModeRestartLambda(ScaleMode mode, int changed, int kind) {
        this.mode = mode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 1:
                ScalePreviewKt.ScaleOptions(this.mode, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            case 0:
                ScalePreviewKt.ScalePreviewFrame(this.mode, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("ScaleModeRestartLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
