// Part p38j: the release build's name for androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt
// (app/dispatch is androidx.compose.foundation.text): a is InlineChildren(text, inlineContents), which app.core.LambdaWrapper
// kind 4 restarts: each inline content range of the text drawn in its own layout.
package app.dispatch;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;

@SuppressWarnings("ClassName")
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(app.semantics.f_2 value, java.util.List items, Object composer, int changed) {
        AnnotatedStringResolveInlineContentKt.InlineChildren(value.text, items, (Composer) composer, changed);
    }
}
