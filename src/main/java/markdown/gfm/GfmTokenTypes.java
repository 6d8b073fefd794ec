/*
 * Gives the six GFM token types of the org.intellij.markdown library local names in this package.
 * Each field holds the library's own IElementType object, so comparing by identity against either
 * name gives the same answer.
 */
package markdown.gfm;

import org.intellij.markdown.IElementType;

public abstract class GfmTokenTypes {
    public static final IElementType tilde = org.intellij.markdown.flavours.gfm.GFMTokenTypes.TILDE;
    public static final IElementType tableSeparator = org.intellij.markdown.flavours.gfm.GFMTokenTypes.TABLE_SEPARATOR;
    public static final IElementType gfmAutolink = org.intellij.markdown.flavours.gfm.GFMTokenTypes.GFM_AUTOLINK;
    public static final IElementType checkBox = org.intellij.markdown.flavours.gfm.GFMTokenTypes.CHECK_BOX;
    public static final IElementType cell = org.intellij.markdown.flavours.gfm.GFMTokenTypes.CELL;
    public static final IElementType dollar = org.intellij.markdown.flavours.gfm.GFMTokenTypes.DOLLAR;
}
