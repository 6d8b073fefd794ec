// The release build's name for androidx.compose.ui.text.TextPainterKt; d is
// DrawScope.drawText(textLayoutResult, color, topLeft) with the other parameters at their defaults
// (color and topLeft packed as the release build passes them).
package app.semantics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText

object e0_2 {
    @JvmStatic
    fun d(scope: DrawScope, text: k0_2, color: Long, topLeft: Long) {
        val offset = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawText(text.result, Color(color.toULong()), offset)
    }
}
