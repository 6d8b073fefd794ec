package app.style

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import app.geometry.PackedSize

/**
 * A span of text painted with a shader brush: the shader is made for the size the text is laid out at
 * ([sizeState], a packed size, unspecified until laid out); MultiTask kind 15 reads it.
 */
class BrushSpan(shaderBrush: ShaderBrush) {
    @JvmField
    val sizeState: MutableState<PackedSize> = mutableStateOf(PackedSize(Size.Unspecified.packedValue))

    @JvmField
    val brush = Shaders(shaderBrush)

    /** The brush's shader for a packed size. */
    class Shaders(private val brush: ShaderBrush) {
        fun createShader(packedSize: Long): Shader =
            brush.createShader(Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt())))
    }
}
