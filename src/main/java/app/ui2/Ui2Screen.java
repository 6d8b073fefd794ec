package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import org.intellij.markdown.ast.ASTNode;

/** A markdown text block of the app's pages (ComposeContentLambda2 kind 5): the node's text of content, in the given style. */
public final class Ui2Screen {
    private Ui2Screen() {
    }

    public static void ScreenContent(String content, ASTNode node, TextStyle style, androidx.lifecycle.x0_2 state, ya.i_2 onLink,
            ya.i_2 onImage, Composer composer, int changed) {
        // Modifier, content child type and annotator settings take the renderer's defaults (mask bits 3 to 5).
        com.mikepenz.markdown.compose.elements.MarkdownTextKt.MarkdownText(content, node, style, null, null, null, composer, 0, 0x38);
    }
}
