package app.ui2;

import androidx.compose.ui.text.TextStyle;
import com.mikepenz.markdown.compose.elements.MarkdownCheckBoxKt;
import org.intellij.markdown.ast.ASTNode;

/** A markdown task-list item's checkbox and text under the release build's name: the library's MarkdownCheckBox. */
public final class TextBlock {
    private TextBlock() {
    }

    /** checkbox draws the box from its checked state and modifier. */
    public static void render(String content, ASTNode node, TextStyle style, ya.g_2 checkbox, v0.f0_2 composer, int changed) {
        MarkdownCheckBoxKt.MarkdownCheckBox(content, node, style, (kotlin.jvm.functions.Function4) checkbox, composer, changed, 0);
    }
}
