package app.lambdas;

import androidx.compose.ui.Modifier;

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

    /** The first commit's restart of MarkdownText (ToolbarActionLambda kind 2) runs it. */
    @Override
    public final Object n(Object composer, Object changedFlags) {
        return new app.ui.ToolbarActionLambda(this.markdown, this.modifier, this.changed).n(composer, changedFlags);
    }
}
