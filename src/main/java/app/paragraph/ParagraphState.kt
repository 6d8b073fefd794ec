package app.paragraph

/** A paragraph being laid out, as app.textfield.ComposeLambda kind 2 reads it: its context ([ParagraphContext]). */
class ParagraphState(val context: Any?)

/**
 * What a paragraph resolves its fonts with: the resolver ([fontResolver], an app.font.FontResolver) and the
 * typefaces it used that may still change, newest first ([lastTypeface]).
 */
class ParagraphContext(val fontResolver: Any?) {
    var lastTypeface: app.text.TypefaceHolder? = null
}
