// The release build's alias of the convertToVector lambda of androidx.compose.animation's Color.VectorConverter
// (the library's own, handed on): toVector takes a colour boxed by the library or by app.graphics.ColorUtils.
package app.convert

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import app.graphics.ColorUtils

class ColorConverters private constructor() : (Any?) -> AnimationVector4D {
    // The library's convertToVector does not depend on the converter's colour space.
    private val real = Color.VectorConverter(ColorSpaces.Srgb).convertToVector

    override fun invoke(color: Any?): AnimationVector4D = real(Color(ColorUtils.unbox(color!!).toULong()))

    companion object {
        @JvmField val toVector = ColorConverters()
    }
}
