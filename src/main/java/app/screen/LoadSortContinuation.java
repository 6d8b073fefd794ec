package app.screen;

import java.util.Set;

import kotlin.jvm.functions.Function3;

/**
 * The resolution editor sheet's body (ScreenEditorDialog's modal sheet content): the editor itself, with the
 * dialog's state, taken names, callbacks and preview mode.
 */
public final class LoadSortContinuation implements Function3 {
    public final ScreenEditorState state;
    public final Set takenNames;
    public final ya.c_2 onDraftChange;
    public final ya.a_2 onSave;
    public final ya.a_2 onDelete;
    public final ya.a_2 onShowErrors;
    public final int previewMode;

    public LoadSortContinuation(ScreenEditorState state, Set takenNames, ya.c_2 onDraftChange, ya.a_2 onSave, ya.a_2 onDelete,
            ya.a_2 onShowErrors, int previewMode) {
        this.state = state;
        this.takenNames = takenNames;
        this.onDraftChange = onDraftChange;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShowErrors = onShowErrors;
        this.previewMode = previewMode;
    }

    /** The first commit's sheet body, VmBottomSheetContent, draws it. */
    @Override
    public final Object invoke(Object sheetScope, Object composerArg, Object changed) {
        return new VmBottomSheetContent(this.state, this.takenNames, this.onDraftChange, this.onSave, this.onDelete,
                this.onShowErrors, this.previewMode).invoke(sheetScope, composerArg, changed);
    }
}
