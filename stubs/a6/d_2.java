// The release build's name for the markdown renderer's DefaultMarkdownColors
// (com.mikepenz:multiplatform-markdown-renderer). Its constructor takes Color values, which Java can
// reach only through reflection; real holds the renderer's own object, which w5.a_2 hands on.
package a6;

import com.mikepenz.markdown.model.DefaultMarkdownColors;
import com.mikepenz.markdown.model.MarkdownColors;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class d_2 {
    public final MarkdownColors real;

    public d_2(long text, long codeBackground, long inlineCodeBackground, long dividerColor, long tableBackground) {
        try {
            real = DefaultMarkdownColors.class.getConstructor(long.class, long.class, long.class, long.class, long.class, DefaultConstructorMarker.class)
                    .newInstance(text, codeBackground, inlineCodeBackground, dividerColor, tableBackground, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
