package tokens

/** The markdown parser's token cursor (org.intellij.markdown) under the name the inline-link parser in AppUtils uses. */
typealias TokenIterator = org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator
