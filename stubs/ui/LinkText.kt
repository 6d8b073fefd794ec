package ui

import org.intellij.markdown.parser.sequentialparsers.TokensCache
import org.intellij.markdown.parser.sequentialparsers.impl.LinkParserUtil
import parsing.ParsingResult

/** The markdown parser's link-text parse ("[text]") under the name the inline-link parser in AppUtils uses. */
fun parseLinkText(iterator: TokensCache.Iterator): ParsingResult? =
    LinkParserUtil.parseLinkText(iterator)?.let { ParsingResult(it) }
