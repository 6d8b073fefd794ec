// Thin class: the release build's name for org.intellij.markdown.flavours.gfm.GFMTokenTypes.
package pg;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;

public final class d_2 {
    public static final IElementType c = GFMTokenTypes.GFM_AUTOLINK;
    public static final IElementType f = GFMTokenTypes.DOLLAR;

    private d_2() {
    }
}
