// The release build's name for the markdown renderer's DefaultMarkdownTypography; real holds
// the renderer's own object, which w5.a_2 and y5.a_2 hand on.
package a6;

import androidx.compose.ui.text.TextStyle;
import com.mikepenz.markdown.model.DefaultMarkdownTypography;
import com.mikepenz.markdown.model.MarkdownTypography;

public final class i_2 {
    public final MarkdownTypography real;

    public i_2(TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle text, TextStyle code, TextStyle inlineCode,
            TextStyle quote, TextStyle paragraph, TextStyle ordered, TextStyle bullet, TextStyle list, app.semantics.l0_2 textLink, TextStyle table) {
        real = new DefaultMarkdownTypography(h1, h2, h3, h4, h5, h6, text, code, inlineCode, quote, paragraph, ordered, bullet, list, textLink.real, table);
    }
}
