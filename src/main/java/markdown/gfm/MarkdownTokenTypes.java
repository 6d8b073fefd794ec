/*
 * Gives local names to six element types from the library's GFMElementTypes. Each field refers to
 * the library's own IElementType instance, so a check made with a field here matches one made with
 * the library constant. The class holds only static fields.
 */
package markdown.gfm;

import org.intellij.markdown.IElementType;

public abstract class MarkdownTokenTypes {
    public static final IElementType strikethroughType = org.intellij.markdown.flavours.gfm.GFMElementTypes.STRIKETHROUGH;
    public static final IElementType tableType = org.intellij.markdown.flavours.gfm.GFMElementTypes.TABLE;
    public static final IElementType headerType = org.intellij.markdown.flavours.gfm.GFMElementTypes.HEADER;
    public static final IElementType rowType = org.intellij.markdown.flavours.gfm.GFMElementTypes.ROW;
    public static final IElementType inlineMathType = org.intellij.markdown.flavours.gfm.GFMElementTypes.INLINE_MATH;
    public static final IElementType blockMathType = org.intellij.markdown.flavours.gfm.GFMElementTypes.BLOCK_MATH;
}
