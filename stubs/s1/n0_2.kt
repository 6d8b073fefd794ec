// Part 4d: the release build's name for androidx.compose.ui.graphics.GraphicsLayerScope. The code names the real
// type; this holder keeps the one setter whose JVM name Java cannot write (setTransformOrigin-__ExYCQ), called
// with the scope first and the origin as its packed long (pivot fraction x in the high 32 bits, y in the low).
package s1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

object n0_2 {
    @JvmStatic fun r(scope: GraphicsLayerScope, origin: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
