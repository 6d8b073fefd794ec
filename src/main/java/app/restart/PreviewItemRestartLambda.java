package app.restart;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.vm.setup.ScaleMode;
import app.vmlist2.ScalePreviewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of ScalePreviewKt.ScalePreview: it runs again with its arguments. */
public final class PreviewItemRestartLambda implements ya.e_2 {
    public final ScaleMode mode;
    public final boolean selected;
    public final Function0 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PreviewItemRestartLambda(ScaleMode mode, boolean selected, Function0 onSelect, Modifier modifier, int changed, int kind) {
        this.mode = mode;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScalePreviewKt.ScalePreview(this.mode, this.selected, this.onSelect, this.modifier, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
