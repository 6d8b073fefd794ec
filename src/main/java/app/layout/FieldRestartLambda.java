package app.layout;

import app.screen.ScreenEditorKt;

import kotlin.Unit;

/** The restart of ScreenEditorKt.labeledField (made with kind 7): it runs again with its arguments. */
public final class FieldRestartLambda implements ya.e_2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final f1.g_2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public FieldRestartLambda(String label, androidx.compose.ui.Modifier modifier, f1.g_2 content, int changed, int defaults, int kind) {
        this.label = label;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenEditorKt.labeledField(this.label, this.modifier, this.content, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
