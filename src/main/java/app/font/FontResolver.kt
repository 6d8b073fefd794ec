package app.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * The font resolution of a paragraph (app.textfield.ComposeLambda kind 2), over Compose's own resolver: the typeface
 * of a family at a weight, style and synthesis, as a state that follows fonts that load later.
 */
class FontResolver(private val resolver: FontFamily.Resolver) {
    fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
        resolver.resolve(fontFamily, fontWeight, FontStyle(fontStyle), fontSynthesis(fontSynthesis))

    private fun fontSynthesis(value: Int): FontSynthesis = when (value) {
        FontSynthesis.None.value -> FontSynthesis.None
        FontSynthesis.Weight.value -> FontSynthesis.Weight
        FontSynthesis.Style.value -> FontSynthesis.Style
        else -> FontSynthesis.All
    }
}
