package g7

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The release build's text styles of the app's design system; plain values chosen here. */
@Suppress("ClassName")
object t_2 {
    /** Body text. */
    @JvmField val f = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    /** A title line. */
    @JvmField val v = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    /** A small label. */
    @JvmField val E = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    /** A notice line. */
    @JvmField val w = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)
    /** A value beside its label. */
    @JvmField val h = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    /** A status label. */
    @JvmField val q = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    /** Emphasised text (the display-launch dialogs' rows). */
    @JvmField val R = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
}
