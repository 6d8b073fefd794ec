package elementtypes

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes

/** The markdown token and element types (org.intellij.markdown) that the inline-link parser in AppUtils reads, under one name. */
object TokenTypes {
    val LPAREN: IElementType get() = MarkdownTokenTypes.LPAREN
    val RPAREN: IElementType get() = MarkdownTokenTypes.RPAREN
    val EOL: IElementType get() = MarkdownTokenTypes.EOL
    val LT: IElementType get() = MarkdownTokenTypes.LT
    val GT: IElementType get() = MarkdownTokenTypes.GT
    val SINGLE_QUOTE: IElementType get() = MarkdownTokenTypes.SINGLE_QUOTE
    val DOUBLE_QUOTE: IElementType get() = MarkdownTokenTypes.DOUBLE_QUOTE
    val LINK_DESTINATION: IElementType get() = MarkdownElementTypes.LINK_DESTINATION
    val LINK_TITLE: IElementType get() = MarkdownElementTypes.LINK_TITLE
    val INLINE_LINK: IElementType get() = MarkdownElementTypes.INLINE_LINK
}
