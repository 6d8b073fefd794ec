package mockup

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.sp

/**
 * The activation guide's picture of activating from another device: a computer (left) joined by a
 * cable to this phone (right), the phone showing the USB debugging switch, each labelled below.
 */
fun DrawScope.drawOtherMockup(
    surface: Color,
    primary: Color,
    outline: Color,
    textPrimary: Color,
    highlight: Color,
    usbDebuggingLayout: TextLayoutResult,
    accent: Color,
    muted: Color,
    pcLabel: String,
    textSecondary: Color,
    deviceLabel: String,
    textMeasurer: TextMeasurer,
) {
    val w = size.width
    val h = size.height
    val labelStyle = TextStyle(color = textSecondary, fontSize = 9.sp)
    // The computer: a screen on a stand.
    val screenTopLeft = Offset(w * 0.06f, h * 0.12f)
    val screenSize = Size(w * 0.40f, h * 0.50f)
    drawRoundRect(surface, screenTopLeft, screenSize, CornerRadius(6f))
    drawRoundRect(outline, screenTopLeft, screenSize, CornerRadius(6f), style = Stroke(2f))
    drawRect(muted, Offset(w * 0.22f, h * 0.62f), Size(w * 0.08f, h * 0.10f))
    // The phone, with the USB debugging switch on its screen.
    val phoneTopLeft = Offset(w * 0.70f, h * 0.06f)
    val phoneSize = Size(w * 0.22f, h * 0.70f)
    drawRoundRect(surface, phoneTopLeft, phoneSize, CornerRadius(10f))
    drawRoundRect(outline, phoneTopLeft, phoneSize, CornerRadius(10f), style = Stroke(2f))
    val rowTop = phoneTopLeft.y + phoneSize.height * 0.30f
    drawText(usbDebuggingLayout, color = textPrimary, topLeft = Offset(phoneTopLeft.x + 6f, rowTop))
    drawRoundRect(accent, Offset(phoneTopLeft.x + phoneSize.width - 26f, rowTop), Size(18f, 10f), CornerRadius(5f))
    drawCircle(highlight, 4f, Offset(phoneTopLeft.x + phoneSize.width - 13f, rowTop + 5f))
    // The cable between them.
    drawLine(primary, Offset(screenTopLeft.x + screenSize.width, h * 0.40f), Offset(phoneTopLeft.x, h * 0.40f), strokeWidth = 3f)
    // Labels under each.
    drawText(textMeasurer, pcLabel, Offset(screenTopLeft.x, h * 0.80f), labelStyle)
    drawText(textMeasurer, deviceLabel, Offset(phoneTopLeft.x, h * 0.80f), labelStyle)
}
