package app.markdown

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * Opens a tapped markdown link: a reference link's label is looked up in [referenceLinkHandler]
 * (the renderer's ReferenceLinkHandler) first, any other URL is opened as it is through
 * [uriHandler].
 */
class MarkdownLinkHandler(
    private val referenceLinkHandler: Any?,
    private val uriHandler: UriHandler,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        val url = (link as? LinkAnnotation.Url)?.url ?: return
        val target = referenceLinkHandler?.let { MarkdownLocalsBridge.find(it, url) }?.takeIf { it.isNotEmpty() } ?: url
        uriHandler.openUri(target)
    }
}
