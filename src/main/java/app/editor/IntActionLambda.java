package app.editor;

import app.screen.ScreenEditorKt;

import kotlin.Unit;

/** The restart of ScreenEditorKt.deleteAction (made with kind 6): it runs again with its arguments. */
public final class IntActionLambda implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final ya.a_2 onDelete;

    public IntActionLambda(int changed, int kind, ya.a_2 onDelete) {
        this.changed = changed;
        this.kind = kind;
        this.onDelete = onDelete;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenEditorKt.deleteAction(this.onDelete, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
