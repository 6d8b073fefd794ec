// Thin class: the release build's name for org.intellij.markdown.flavours.gfm.GFMElementTypes.
package pg;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;

public final class b_2 {
    public static final IElementType a = GFMElementTypes.STRIKETHROUGH;

    private b_2() {
    }
}
