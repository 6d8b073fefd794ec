package app.ui;

/** PageBarScreen's body: the page's content, given the scaffold's padding (as a BoxLayoutPadding, the name pages read it by). */
public final class PageBarBodyContent implements ya.f_2 {
    public final PageTarget target;
    public final float topProgress;
    public final f1.g_2 content;

    public PageBarBodyContent(PageTarget target, float topProgress, f1.g_2 content) {
        this.target = target;
        this.topProgress = topProgress;
        this.content = content;
    }

    @Override
    public Object e(Object padding, Object composer, Object changed) {
        content.e(padding instanceof app.insets.BoxLayoutPadding ? padding
                : new app.insets.BoxLayoutPadding((androidx.compose.foundation.layout.PaddingValues) padding), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
