package designsystem

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The design system's text styles of the VM screens and the floating window. */
object VmTypography {
    @JvmField val Label = TextStyle(fontSize = 14.5.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.75.sp)
    @JvmField val Info = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    @JvmField val Badge = TextStyle(fontSize = 13.5.sp, fontWeight = FontWeight.Normal, lineHeight = 20.25.sp)
    @JvmField val Button = TextStyle(fontSize = 11.5.sp, fontWeight = FontWeight.Normal, lineHeight = 17.25.sp)
    @JvmField val Hero = TextStyle(fontSize = 12.5.sp, fontWeight = FontWeight.Medium, lineHeight = 18.75.sp)
}

/** Material's type scale of the app and the styles that screens take from it. */
object AppTypography {
    @JvmField val typography = Typography()
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val header: TextStyle = typography.titleLarge
    @JvmField val button: TextStyle = typography.labelLarge
    @JvmField val caption: TextStyle = typography.bodySmall
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    /** Monospaced body text (coordinates, codes). */
    @JvmField val mono: TextStyle = typography.bodyMedium.copy(fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)
}

/** Single text styles of the design system. */
object AppTextStyles {
    @JvmField val caption: TextStyle = AppTypography.typography.bodySmall
}

/** Material's shape scale of the app. */
object AppShapes {
    @JvmField val shapes = Shapes()
}
