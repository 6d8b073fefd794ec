package app.lambdas;

import androidx.compose.ui.Modifier;

import app.releasenotes.ReleaseNotes;

import kotlin.Unit;

/** The restart of ReleaseNotes.MarkdownText: it runs again with its arguments. */
public final class MarkdownTextRestart implements ya.e_2 {
    public final String markdown;
    public final Modifier modifier;
    public final int changed;

    public MarkdownTextRestart(String markdown, Modifier modifier, int changed) {
        this.markdown = markdown;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ReleaseNotes.MarkdownText(this.markdown, this.modifier, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
