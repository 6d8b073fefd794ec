@file:JvmName("AppThemeKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.style.ColorSchemes
import app.style.StatusColors
import app.style.ThemeMode

/**
 * The app's theme: its own color scheme and Material 3's, dark or light as [darkTheme] picks. [themeMode] is
 * the user's choice that led to it.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    @Suppress("UNUSED_PARAMETER") themeMode: ThemeMode = ThemeMode.FOLLOW_SYSTEM,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        StatusColors.LocalColorScheme provides if (darkTheme) ColorSchemes.DarkColorScheme else ColorSchemes.LightColorScheme,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
