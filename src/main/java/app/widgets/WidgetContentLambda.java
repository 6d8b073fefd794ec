package app.widgets;

import kotlin.Unit;

/** Kind 3: a menu item's content drawn in the colour its caller provides: the wrapped content itself. */
public final class WidgetContentLambda implements ya.e_2 {
    private final f1.g_2 content;
    private final int kind;

    public WidgetContentLambda(f1.g_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changed) {
        content.n(composer, 0);
        return Unit.INSTANCE;
    }
}
