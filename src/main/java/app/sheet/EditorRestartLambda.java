package app.sheet;

import app.screen.ScreenEditorKt;
import app.screen.ScreenEditorState;

import java.util.Set;

import kotlin.Unit;

/**
 * The restart of ScreenEditorKt.ScreenEditorContent (kind 5: its sixth argument is onShowErrors, the seventh the
 * modifier) or ScreenEditorKt.ScreenEditorDialog (kind 4: onDismiss, then onShowErrors): it runs again with its
 * arguments.
 */
public final class EditorRestartLambda implements ya.e_2 {
    public final ScreenEditorState state;
    public final Set takenNames;
    public final ya.c_2 onDraftChange;
    public final ya.a_2 onSave;
    public final ya.a_2 onDelete;
    public final ya.a_2 sixth;
    public final Object seventh;
    public final int previewMode;
    public final int changed;
    public final int kind;

    public EditorRestartLambda(ScreenEditorState state, Set takenNames, ya.c_2 onDraftChange, ya.a_2 onSave, ya.a_2 onDelete, ya.a_2 sixth,
            Object seventh, int previewMode, int changed, int kind) {
        this.state = state;
        this.takenNames = takenNames;
        this.onDraftChange = onDraftChange;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.sixth = sixth;
        this.seventh = seventh;
        this.previewMode = previewMode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        if (this.kind == 5) {
            ScreenEditorKt.ScreenEditorContent(this.state, this.takenNames, this.onDraftChange, this.onSave, this.onDelete, this.sixth,
                    (androidx.compose.ui.Modifier) this.seventh, this.previewMode, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        } else {
            ScreenEditorKt.ScreenEditorDialog(this.state, this.takenNames, this.onDraftChange, this.onSave, this.onDelete, this.sixth,
                    (ya.a_2) this.seventh, this.previewMode, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
