// A readable alias of androidx.compose.ui.graphics.Matrix's functions on its values (a 4x4 float array, the
// value class's own representation), as the callers use them: identity, translate and scale in place.
package app.graphics

import androidx.compose.ui.graphics.Matrix

object MatrixOps {
    @JvmStatic fun identity(): FloatArray = Matrix().values

    @JvmStatic fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

    @JvmStatic fun scale(values: FloatArray, x: Float, y: Float) = Matrix(values).scale(x, y)
}
