package app.text

import androidx.compose.runtime.State

/**
 * A typeface resolution a paragraph used that may still change (a font that loads later), linked to the one used
 * before it ([next]); [value] is its current typeface.
 */
class TypefaceHolder(private val result: Any, val next: TypefaceHolder?) {
    val value: Any
        get() = (result as State<*>).value!!
}
