package app.ui;

import java.util.Set;

import app.screen.DraftFieldCallback;
import app.screen.ScreenEditorKt;
import app.vm.model.ScreenDraft;
import app.vm.model.ScreenField;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Editor fields of the resolution editor, by kind. Kind 5 (ScreenEditorKt.screenFields): the draft's DPI as the
 * editor's DPI selector shows it, a pick written into the draft (DraftFieldCallback's number field), highlighted
 * while a DPI issue stands.
 */
public final class DpiFieldContent implements Function2 {
    public final ScreenDraft draft;
    public final Set issues;
    public final ya.c_2 onDraftChange;
    public final int kind;

    public DpiFieldContent(ScreenDraft draft, Set issues, ya.c_2 onDraftChange, int kind) {
        this.draft = draft;
        this.issues = issues;
        this.onDraftChange = onDraftChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        if (this.kind != 5) {
            throw new IllegalStateException("DpiFieldContent kind " + this.kind);
        }
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            ScreenEditorKt.dpiSelector(this.draft.dpi, 0, composer, ya.c_2.of(new DraftFieldCallback(this.onDraftChange, this.draft, 3)),
                    ScreenEditorKt.firstIssueOf(this.issues, ScreenField.DPI) != null);
        }
        return Unit.INSTANCE;
    }
}
