package app.ui;

import app.screen.DraftFieldCallback;
import app.screen.ScreenEditorKt;
import app.vm.model.ScreenIssue;
import app.vm.model.ScreenDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The resolution editor's name field (ScreenEditorKt.screenFields): the draft's name, each change written into the
 * draft (DraftFieldCallback field 0), a tap asking the editor to show its errors, marked while a name issue stands.
 */
public final class NameFieldContent implements Function2 {
    public final ScreenDraft draft;
    public final ya.c_2 onDraftChange;
    public final ya.a_2 onShowErrors;
    public final ScreenIssue nameIssue;

    public NameFieldContent(ScreenDraft draft, ya.c_2 onDraftChange, ya.a_2 onShowErrors, ScreenIssue nameIssue) {
        this.draft = draft;
        this.onDraftChange = onDraftChange;
        this.onShowErrors = onShowErrors;
        this.nameIssue = nameIssue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "screen.editor.name")
                    .then(ScreenEditorKt.rememberTapFocus(this.onShowErrors, composer));
            // Only value, callback, modifier and the error flag are given (defaults mask 4088).
            FieldDefaults.textField(this.draft.name, new DraftFieldCallback(this.onDraftChange, this.draft, 0), modifier, false, false,
                    null, null, false, 0, 0, null, null, this.nameIssue != null, composer, 0, 6, 4088);
        }
        return Unit.INSTANCE;
    }
}
