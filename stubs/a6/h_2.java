// The release build's name for the markdown renderer's DefaultMarkdownPadding (internal to the
// renderer, with Dp values, so reached through reflection); real holds the renderer's own object,
// which w5.a_2 hands on.
package a6;

import androidx.compose.foundation.layout.PaddingValues;
import com.mikepenz.markdown.model.MarkdownPadding;
import java.lang.reflect.Constructor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class h_2 {
    public final MarkdownPadding real;

    public h_2(float block, float list, float listItemTop, float listItemBottom, float listIndent, PaddingValues codeBlock, PaddingValues blockQuote, PaddingValues blockQuoteText, PaddingValues.Absolute blockQuoteBar) {
        try {
            Constructor<?> c = Class.forName("com.mikepenz.markdown.model.DefaultMarkdownPadding").getConstructor(float.class, float.class, float.class, float.class, float.class,
                    PaddingValues.class, PaddingValues.class, PaddingValues.class, PaddingValues.Absolute.class, DefaultConstructorMarker.class);
            c.setAccessible(true);
            real = (MarkdownPadding) c.newInstance(block, list, listItemTop, listItemBottom, listIndent, codeBlock, blockQuote, blockQuoteText, blockQuoteBar, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
