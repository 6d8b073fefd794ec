package app.font

/** A resolved typeface that no longer changes ([value]); a resolution that may still change is held by app.text.TypefaceHolder. */
interface TypefaceResult {
    val value: Any
}
