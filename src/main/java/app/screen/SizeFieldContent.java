package app.screen;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The resolution editor's width (kind 0) and height (kind 1) fields under the name the editor builds them by: they
 * are EditorFieldsContent's kinds 0 and 1, which take the same draft, callbacks, keyboard and issues.
 */
public final class SizeFieldContent implements Function2 {
    public final EditorFieldsContent content;

    public SizeFieldContent(Object draft, Function1 onDraftChange, Function0 onShowErrors, app.dispatch.a1_2 keyboard, Set issues, int kind) {
        this.content = new EditorFieldsContent(draft, onDraftChange, onShowErrors, keyboard, issues, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
