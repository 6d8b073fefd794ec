package app.ui;

import app.screen.ScreenEditorKt;
import kotlin.Unit;

/** The restart of ScreenEditorKt.saveRow: it runs again with its arguments. */
public final class ActionRestartLambda implements ya.e_2 {
    public final ya.a_2 onSave;
    public final ya.a_2 onShowErrors;
    public final boolean enabled;
    public final int changed;
    public final int kind;

    public ActionRestartLambda(ya.a_2 onSave, ya.a_2 onShowErrors, boolean enabled, int changed, int kind) {
        this.onSave = onSave;
        this.onShowErrors = onShowErrors;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenEditorKt.saveRow(this.enabled, this.onSave, this.onShowErrors, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
