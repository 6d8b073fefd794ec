package app.ui;

import app.runtime.ComposableLambda;

/** One page inside its saved-state provider (AnimatedPageLambda kind 0): the page's content, given the page. */
public final class AnimatedPageContentLambda implements ya.e_2 {
    public final ComposableLambda content;
    public final Object page;
    public final int flags;

    public AnimatedPageContentLambda(ComposableLambda content, Object page, int flags) {
        this.content = content;
        this.page = page;
        this.flags = flags;
    }

    @Override
    public Object n(Object composer, Object changed) {
        content.e(page, composer, flags >> 3 & 0xe);
        return kotlin.Unit.INSTANCE;
    }
}
