package app.vmlist2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

/** The restart of VmListUi.drawLabel: it runs again with its arguments. */
public final class LabelRestartLambda implements ya.e_2 {
    public final String text;
    public final VmCardCaption caption;
    public final TextStyle style;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LabelRestartLambda(String text, VmCardCaption caption, TextStyle style, Modifier modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.caption = caption;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListUi.drawLabel(this.text, this.caption, this.style, this.modifier, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
