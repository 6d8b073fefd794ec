package app.ui;

import androidx.compose.foundation.layout.WindowInsets;

/** PageBarScreen's top-bar slot: the top bar and the content under it (PageBarParts.PageBarTop). */
public final class PageBarTopContent implements ya.e_2 {
    public final float progress;
    public final int topInset;
    public final boolean visible;
    public final String title;
    public final String actionText;
    public final ya.a_2 onBack;
    public final String backContentDescription;
    public final ya.e_2 onAction;
    public final ya.f_2 leadingContent;
    public final ya.f_2 trailingContent;
    public final WindowInsets insets;
    public final PageTarget target;
    public final ya.e_2 topContent;

    public PageBarTopContent(float progress, int topInset, boolean visible, String title, String actionText, ya.a_2 onBack,
            String backContentDescription, ya.e_2 onAction, ya.f_2 leadingContent, ya.f_2 trailingContent,
            WindowInsets insets, PageTarget target, ya.e_2 topContent) {
        this.progress = progress;
        this.topInset = topInset;
        this.visible = visible;
        this.title = title;
        this.actionText = actionText;
        this.onBack = onBack;
        this.backContentDescription = backContentDescription;
        this.onAction = onAction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.insets = insets;
        this.target = target;
        this.topContent = topContent;
    }

    @Override
    public Object n(Object composer, Object changed) {
        PageBarParts.PageBarTop(progress, title, actionText, onBack, onAction, leadingContent, trailingContent, insets, target,
                topContent, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
