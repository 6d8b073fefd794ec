package app.ui;

import androidx.compose.ui.Modifier;
import app.permission.CommonKt;
import kotlin.Unit;

/** The restart of CommonKt.LabeledClickableBox: it runs again with its arguments. */
public final class ClickableLabelRestart implements ya.e_2 {
    public final String label;
    public final ya.a_2 onClick;
    public final Modifier modifier;
    public final float minSize;
    public final i3.f_2 maxSize;
    public final f1.g_2 content;
    public final int changed;
    public final int defaults;

    public ClickableLabelRestart(String label, ya.a_2 onClick, Modifier modifier, float minSize, i3.f_2 maxSize, f1.g_2 content, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        CommonKt.LabeledClickableBox(this.label, this.onClick, this.modifier, this.minSize, this.maxSize, this.content, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
