package app.ui;

import androidx.compose.foundation.layout.WindowInsets;

/** PageBarScreen's bottom-bar slot: the bottom bar and the row under it (PageBarParts.PageBarBottom). */
public final class PageBarBottomContent implements ya.e_2 {
    public final ya.e_2 bottomBar;
    public final ya.e_2 rowContent;
    public final float progress;
    public final WindowInsets insets;
    public final boolean visible;

    public PageBarBottomContent(ya.e_2 bottomBar, ya.e_2 rowContent, float progress, WindowInsets insets, boolean visible) {
        this.bottomBar = bottomBar;
        this.rowContent = rowContent;
        this.progress = progress;
        this.insets = insets;
        this.visible = visible;
    }

    @Override
    public Object n(Object composer, Object changed) {
        PageBarParts.PageBarBottom(bottomBar, rowContent, progress, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
