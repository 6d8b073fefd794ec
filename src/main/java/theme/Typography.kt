package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the VM settings screens. */
object VmTypography {
    @JvmField val sectionTitle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.5.sp)
    @JvmField val body = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 19.5.sp)
    @JvmField val input = TextStyle(fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold, lineHeight = 17.25.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
}
