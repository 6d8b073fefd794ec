// The name the table code gives the markdown parser's GFMElementTypes (the same constants as markdown.gfm.MarkdownTokenTypes).
package markdown.gfm;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;

public final class GfmElementTypes {
    public static final IElementType headerType = GFMElementTypes.HEADER;
    public static final IElementType rowType = GFMElementTypes.ROW;

    private GfmElementTypes() {
    }
}
