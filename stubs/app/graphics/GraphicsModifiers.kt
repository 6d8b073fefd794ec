// A readable alias of androidx.compose.ui.graphics top-level functions that R8 merged into one class
// (GraphicsLayerModifierKt, TransformOriginKt, RectangleShapeKt).
package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

object GraphicsModifiers {
    @JvmField val rectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun graphicsLayer(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    /** TransformOrigin(pivotX, pivotY), packed (the library's TransformOriginKt.TransformOrigin as the JVM sees it) */
    @JvmStatic fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): Long =
        TRANSFORM_ORIGIN.invokeWithArguments(pivotFractionX, pivotFractionY) as Long

    private val TRANSFORM_ORIGIN = java.lang.invoke.MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.ui.graphics.TransformOriginKt"), "TransformOrigin",
        java.lang.invoke.MethodType.methodType(Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType),
    )
}
