package app.runtime;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vmlist2.DisplayHost;
import app.vmlist2.VmPreviewKt;
import kotlin.Unit;

/** The restart of VmPreviewKt.renderPreview: it runs again with its arguments. */
public final class RestartLambda implements ya.e_2 {
    public final VmInstance instance;
    public final DisplayHost renderer;
    public final Modifier modifier;
    public final ScaleMode scaleMode;
    public final int changed;
    public final int kind;

    public RestartLambda(VmInstance instance, DisplayHost renderer, Modifier modifier, ScaleMode scaleMode, int changed, int kind) {
        this.instance = instance;
        this.renderer = renderer;
        this.modifier = modifier;
        this.scaleMode = scaleMode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmPreviewKt.renderPreview(this.instance, this.renderer, this.modifier, this.scaleMode, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
