package app.mapping;

import org.intellij.markdown.parser.MarkdownParser;

/**
 * What ContentLoader renders: the markdown content, the parser for it, whether it is a whole page (its reference
 * definitions are then collected) and the handler that the references go to.
 */
public final class DragState {
    public final String content;
    public final MarkdownParser parser;
    public final boolean pageContent;
    public final ReferenceLinkHandler referenceLinkHandler;

    public DragState(String content, MarkdownParser parser, boolean pageContent, ReferenceLinkHandler referenceLinkHandler) {
        this.content = content;
        this.parser = parser;
        this.pageContent = pageContent;
        this.referenceLinkHandler = referenceLinkHandler;
    }
}
