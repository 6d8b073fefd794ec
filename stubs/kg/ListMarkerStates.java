// Thin class: the release build's name for the list-marker token types of org.intellij.markdown's
// MarkdownTokenTypes that the markdown renderer hands to a list's bullet handler (LIST_NUMBER for
// an ordered list, LIST_BULLET for a bullet list). Each field is the library's own constant.
package kg;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownTokenTypes;

public final class ListMarkerStates {
    public static final IElementType orderedMarker = MarkdownTokenTypes.LIST_NUMBER;
    public static final IElementType unorderedMarker = MarkdownTokenTypes.LIST_BULLET;

    private ListMarkerStates() {
    }
}
