@file:JvmName("StatusBadgeKt")

package app.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The app's theme around the content of the activities other than the main one (the sheets, the
 * floating window, the report screen): dark or light as [darkTheme] says.
 */
@Composable
fun StatusBadge(
    darkTheme: Boolean = isSystemInDarkTheme(),
    themeMode: ThemeMode? = null,
    content: @Composable () -> Unit,
) {
    AppTheme(darkTheme, themeMode ?: ThemeMode.FOLLOW_SYSTEM, content)
}
