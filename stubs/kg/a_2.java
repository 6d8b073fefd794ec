// Thin class: the release build's name for org.intellij.markdown.MarkdownElementTypes and
// MarkdownTokenTypes (R8 merged their constants here). Each field is the library's own constant;
// the letters are matched by what the app's annotated-string builder does with each type.
package kg;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;

public final class a_2 {
    public static final IElementType a = MarkdownElementTypes.MARKDOWN_FILE;
    public static final IElementType h = MarkdownElementTypes.CODE_SPAN;
    public static final IElementType j = MarkdownElementTypes.PARAGRAPH;
    public static final IElementType k = MarkdownElementTypes.EMPH;
    public static final IElementType l = MarkdownElementTypes.STRONG;
    public static final IElementType n = MarkdownElementTypes.LINK_LABEL;
    public static final IElementType o = MarkdownElementTypes.LINK_DESTINATION;
    public static final IElementType q = MarkdownElementTypes.LINK_TEXT;
    public static final IElementType r = MarkdownElementTypes.INLINE_LINK;
    public static final IElementType s = MarkdownElementTypes.FULL_REFERENCE_LINK;
    public static final IElementType t = MarkdownElementTypes.SHORT_REFERENCE_LINK;
    public static final IElementType u = MarkdownElementTypes.IMAGE;
    public static final IElementType v = MarkdownElementTypes.AUTOLINK;
    public static final IElementType E = MarkdownTokenTypes.TEXT;
    public static final IElementType G = MarkdownTokenTypes.BLOCK_QUOTE;
    public static final IElementType I = MarkdownTokenTypes.SINGLE_QUOTE;
    public static final IElementType J = MarkdownTokenTypes.DOUBLE_QUOTE;
    public static final IElementType K = MarkdownTokenTypes.LPAREN;
    public static final IElementType L = MarkdownTokenTypes.RPAREN;
    public static final IElementType M = MarkdownTokenTypes.LBRACKET;
    public static final IElementType N = MarkdownTokenTypes.RBRACKET;
    public static final IElementType O = MarkdownTokenTypes.LT;
    public static final IElementType P = MarkdownTokenTypes.GT;
    public static final IElementType Q = MarkdownTokenTypes.COLON;
    public static final IElementType R = MarkdownTokenTypes.EXCLAMATION_MARK;
    public static final IElementType S = MarkdownTokenTypes.HARD_LINE_BREAK;
    public static final IElementType T = MarkdownTokenTypes.WHITE_SPACE;
    public static final IElementType a0 = MarkdownTokenTypes.EMPH;
    public static final IElementType b0 = MarkdownTokenTypes.BACKTICK;
    public static final IElementType q0 = MarkdownTokenTypes.EOL;

    private a_2() {
    }
}
