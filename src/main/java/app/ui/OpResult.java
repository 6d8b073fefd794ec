package app.ui;

import kotlin.Unit;

/**
 * A restart of a composable that runs it again with its arguments: ReleaseNotes.ContentItem (model, content;
 * made with kind 14) and UpdateBandKt.ActionText (text, modifier, with its defaults).
 */
public final class OpResult implements ya.e_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int extra;
    private final boolean contentItem;

    public OpResult(com.mikepenz.markdown.compose.components.MarkdownComponentModel model, app.runtime.g_2 content, int changed, int kind) {
        this.first = model;
        this.second = content;
        this.changed = changed;
        this.extra = kind;
        this.contentItem = true;
    }

    public OpResult(String text, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.first = text;
        this.second = modifier;
        this.changed = changed;
        this.extra = defaults;
        this.contentItem = false;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        if (this.contentItem) {
            app.releasenotes.ReleaseNotes.ContentItem((com.mikepenz.markdown.compose.components.MarkdownComponentModel) this.first, (app.runtime.g_2) this.second, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        } else {
            UpdateBandKt.ActionText(v0.p_2.L(this.changed | 1), this.extra, (String) this.first, (androidx.compose.ui.Modifier) this.second, (v0.f0_2) composer);
        }
        return Unit.INSTANCE;
    }
}
