package app.text;

import app.screen.ScreenEditorKt;
import app.vm.model.ScreenIssue;

import kotlin.Unit;

/** The restart of ScreenEditorKt.errorText (kind 6) or ScreenEditorKt.issueText (kind 7): it runs again with its arguments. */
public final class TextRestartLambda implements ya.e_2 {
    public final Object text;
    public final String tag;
    public final int changed;
    public final int kind;

    public TextRestartLambda(Object text, String tag, int changed, int kind) {
        this.text = text;
        this.tag = tag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        if (this.kind == 6) {
            ScreenEditorKt.errorText((String) this.text, this.tag, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        } else {
            ScreenEditorKt.issueText((ScreenIssue) this.text, this.tag, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
