// The release build's alias of the convertFromVector lambda of androidx.compose.animation's
// Color.VectorConverter(colorSpace) (the library's own; kind 15 of a merged lambda class): a vector back to a Color
// in colorSpace, boxed by the library.
package app.colors

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class ColorTransform(@Suppress("UNUSED_PARAMETER") kind: Int, colorSpace: ColorSpace) : (Any?) -> Any {
    private val fromVector = Color.VectorConverter(colorSpace).convertFromVector

    override fun invoke(vector: Any?): Any = fromVector(vector as AnimationVector4D)
}
