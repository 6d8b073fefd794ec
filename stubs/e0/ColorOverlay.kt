// A readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (corner radius in dp).
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ColorOverlay {
    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
}
