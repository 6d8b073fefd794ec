// Thin bridge to the markdown renderer (com.mikepenz:multiplatform-markdown-renderer), a real
// library: its classes carry Kotlin 2.2 metadata, which this build's kotlinc (2.0) cannot read, so
// the app's Kotlin code reaches the renderer's composition locals through these Java calls. Each
// member is one read of the library's own local or one call of its own member.
package app.markdown;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import com.mikepenz.markdown.compose.ComposeLocalKt;
import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.ReferenceLinkHandler;

public final class MarkdownLocalsBridge {
    private MarkdownLocalsBridge() {
    }

    /** LocalMarkdownTypography.current.text */
    public static TextStyle typographyText(Composer composer) {
        return composer.consume(ComposeLocalKt.getLocalMarkdownTypography()).getText();
    }

    /** LocalMarkdownTypography.current.code */
    public static TextStyle typographyCode(Composer composer) {
        return composer.consume(ComposeLocalKt.getLocalMarkdownTypography()).getCode();
    }

    /**
     * LocalMarkdownColors.current.inlineCodeBackground, as a packed Color (its getter has a mangled
     * name that Java cannot spell, so it is called by name).
     */
    public static long inlineCodeBackground(Composer composer) {
        MarkdownColors colors = composer.consume(ComposeLocalKt.getLocalMarkdownColors());
        try {
            return (Long) MarkdownColors.class.getMethod("getInlineCodeBackground-0d7_KjU").invoke(colors);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LocalMarkdownAnnotator.current */
    public static Object annotator(Composer composer) {
        return composer.consume(ComposeLocalKt.getLocalMarkdownAnnotator());
    }

    /** LocalReferenceLinkHandler.current */
    public static Object referenceLinkHandler(Composer composer) {
        return composer.consume(ComposeLocalKt.getLocalReferenceLinkHandler());
    }

    /** ReferenceLinkHandler.find(label) */
    public static String find(Object referenceLinkHandler, String label) {
        return ((ReferenceLinkHandler) referenceLinkHandler).find(label);
    }
}
