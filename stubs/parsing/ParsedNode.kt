package parsing

/** The markdown parser's parsed node (a token range and its element type) under the name AppUtils uses. */
typealias ParsedNode = org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node
