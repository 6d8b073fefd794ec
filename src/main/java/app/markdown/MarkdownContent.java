package app.markdown;

import androidx.compose.runtime.Composer;
import com.mikepenz.markdown.compose.MarkdownExtensionKt;
import com.mikepenz.markdown.compose.components.CurrentComponentsBridge;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.compose.components.MarkdownComponentsKt;
import kotlin.jvm.functions.Function3;
import org.intellij.markdown.ast.ASTNode;

/**
 * The markdown renderer's (com.mikepenz:multiplatform-markdown-renderer) element composable under the name the
 * shared restart lambda (app.ui.RowBlock kind 2) calls it by. The app holds the element renderers in its own
 * DefaultMarkdownComponents; they go to the renderer as its MarkdownComponents, the custom slot at the renderer's default.
 */
public final class MarkdownContent {
    private MarkdownContent() {
    }

    /** MarkdownElement: draws node of content with components; includeSpacer as the renderer takes it. */
    public static void Render(ASTNode node, DefaultMarkdownComponents components, String content, boolean includeSpacer,
            Composer composer, int changed, int defaults) {
        MarkdownExtensionKt.MarkdownElement(node, toRenderer(components), content, includeSpacer, composer, changed, defaults);
    }

    private static MarkdownComponents toRenderer(DefaultMarkdownComponents c) {
        return MarkdownComponentsKt.markdownComponents((Function3) c.text, (Function3) c.eol, (Function3) c.codeFence,
                (Function3) c.codeBlock, (Function3) c.heading1, (Function3) c.heading2, (Function3) c.heading3,
                (Function3) c.heading4, (Function3) c.heading5, (Function3) c.heading6, (Function3) c.setextHeading1,
                (Function3) c.setextHeading2, (Function3) c.blockQuote, (Function3) c.paragraph, (Function3) c.orderedList,
                (Function3) c.unorderedList, (Function3) c.image, (Function3) c.horizontalRule, (Function3) c.table,
                (Function3) c.checkbox, CurrentComponentsBridge.INSTANCE.getCustom());
    }
}
