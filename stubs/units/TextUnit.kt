// The release build's name for androidx.compose.ui.unit.TextUnit where SaverDispatcher's text-indent saver boxes a
// TextIndent's line widths: each member hands back the library's own boxed TextUnit.
package units

import androidx.compose.ui.text.style.TextIndent

object TextUnit {
    @JvmStatic fun firstLine(indent: TextIndent): Any = indent.firstLine

    @JvmStatic fun restLine(indent: TextIndent): Any = indent.restLine
}
