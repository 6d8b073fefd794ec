package parsing

import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.TokensCache

/**
 * Stand-in name for the markdown parser's LocalParsingResult in the form the inline-link parser in
 * AppUtils reads it: the cursor after the parsed part, its nodes and the ranges left to parse.
 */
class ParsingResult(
    val position: TokensCache.Iterator,
    val nodes: Collection<SequentialParser.Node>,
    val rangesToProcess: Collection<List<IntRange>>,
) {
    constructor(result: LocalParsingResult) :
        this(result.iteratorPosition, result.parsedNodes, result.rangesToProcessFurther)
}
