package activation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The activation screen's small pieces that no file holds. The mockups of the settings screens are
 * missing art: each is one solid rounded shape, in a colour per mockup so that they can be told apart.
 */

/** The mockups of the settings screens the activation steps point to. */
enum class Mockup(val color: Color) {
    BUILD_INFO(Color(0xFF4A5468)),
    NETWORK(Color(0xFF2F6FDE)),
    PAIRING(Color(0xFF2E8B57)),
    SWITCH_WIFI(Color(0xFF1B7FB8)),
    WIRELESS(Color(0xFF7A4FD6)),
    BATTERY_USAGE(Color(0xFFD08A1E)),
}

/** One settings mockup. */
@Composable
fun ActivationMockup(mockup: Mockup, modifier: Modifier?) = MockupShape(mockup.color, modifier ?: Modifier)

@Composable
private fun MockupShape(color: Color, modifier: Modifier) {
    Box(modifier.size(196.dp, 96.dp).background(color, RoundedCornerShape(12.dp)))
}

/** The fixed gap at each end of the gesture demo's row. */
@Composable
fun EdgeGap() = Spacer(Modifier.width(12.dp))

/** The touch point at the centre of the gesture demo. */
@Composable
fun CenterDot() = Box(Modifier.size(8.dp).background(Color.White, CircleShape))

/** The result of a check: green when it passed, red when it did not. */
@Composable
fun ResultDot(positive: Boolean, modifier: Modifier) =
    Box(modifier.size(16.dp).background(if (positive) Color(0xFF2E9D5B) else Color(0xFFD64545), CircleShape))

/** A check under way. */
@Composable
fun CheckingIndicator(modifier: Modifier) = CircularProgressIndicator(modifier.size(16.dp), strokeWidth = 2.dp)

/** The lock hint's icon: a solid amber dot. */
@Composable
fun LockHintDot(modifier: Modifier?) = Box((modifier ?: Modifier).size(12.dp).background(Color(0xFFE0A030), CircleShape))
