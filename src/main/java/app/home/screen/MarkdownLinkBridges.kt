package app.home.screen

import org.intellij.markdown.IElementType
import org.intellij.markdown.parser.sequentialparsers.TokensCache

/** The type of the token after this one, or null at the end (the inline-link parser's look-ahead). */
fun TokensCache.Iterator.nextType(): IElementType? = rawLookup(1)
