// The release build's name for the markdown renderer's element functions that R8 merged into
// one class (MarkdownListKt, MarkdownHeaderKt); each member is one call of the renderer's own.
package y5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import com.mikepenz.markdown.compose.components.MarkdownComponentModel;
import com.mikepenz.markdown.compose.elements.MarkdownHeaderKt;
import com.mikepenz.markdown.compose.elements.MarkdownListKt;
import kotlin.jvm.functions.Function1;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;

public final class a_2 {
    public static int x(MarkdownComponentModel model) {
        return MarkdownListKt.getListDepth(model);
    }

    public static void n(String content, ASTNode node, TextStyle style, int depth, Function1 markerModifier, Function1 listModifier, Composer composer, int changed, int mask) {
        MarkdownListKt.MarkdownOrderedList(content, node, style, depth, markerModifier, listModifier, composer, changed, mask);
    }

    public static void b(String content, ASTNode node, TextStyle style, int depth, Function1 bulletModifier, Function1 listModifier, Composer composer, int changed, int mask) {
        MarkdownListKt.MarkdownBulletList(content, node, style, depth, bulletModifier, listModifier, composer, changed, mask);
    }

    public static void i(String content, ASTNode node, TextStyle style, IElementType contentChildType, Composer composer, int changed, int mask) {
        MarkdownHeaderKt.MarkdownHeader(content, node, style, contentChildType, composer, changed, mask);
    }

    /** A markdown block drawn as the renderer's paragraph, in the typography's paragraph style (the depth and components set no style of their own). */
    public static void m(ASTNode node, String content, int depth, x5.b_2 components, a6.i_2 typography, Composer composer, int changed) {
        com.mikepenz.markdown.compose.elements.MarkdownParagraphKt.MarkdownParagraph(content, node, null, typography.real.getParagraph(), null, composer, 0, 0x14);
    }
}
