// Thin stand-ins for the markdown renderer's composition locals (com.mikepenz:
// multiplatform-markdown-renderer, a real library): its Kotlin 2.2 metadata is unreadable to this
// build's kotlinc 2.0, so each `current` reads the library's own local through MarkdownLocalsBridge
// and hands on the values its callers read.
package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The renderer's LocalMarkdownTypography: the text and code styles of its current typography. */
object LocalMarkdownTypography {
    class Values(val text: TextStyle, val code: TextStyle)

    val current: Values
        @Composable get() = Values(
            MarkdownLocalsBridge.typographyText(currentComposer),
            MarkdownLocalsBridge.typographyCode(currentComposer),
        )
}

/** The renderer's LocalMarkdownColors: the inline-code background of its current colours. */
object LocalMarkdownColors {
    class Values(val inlineCodeBackground: Color)

    val current: Values
        @Composable get() = Values(Color(MarkdownLocalsBridge.inlineCodeBackground(currentComposer).toULong()))
}

/** The renderer's LocalMarkdownAnnotator: its current MarkdownAnnotator. */
object LocalMarkdownAnnotator {
    val current: Any?
        @Composable get() = MarkdownLocalsBridge.annotator(currentComposer)
}

/** The renderer's LocalReferenceLinkHandler: its current ReferenceLinkHandler. */
object LocalReferenceLinkHandler {
    val current: Any?
        @Composable get() = MarkdownLocalsBridge.referenceLinkHandler(currentComposer)
}
