// A readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (corner radius in dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ColorOverlay {
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
}
