@file:JvmName("StatusBadgeKt")

package app.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The app's theme around the content of the activities other than the main one (the sheets, the
 * floating window, the report screen): dark or light as [darkTheme] says. The content's result is
 * dropped; it is typed Any? so that the composable lambdas the Java screens build (ComposableLambda,
 * whose invoke returns Any?) can be handed in.
 */
@Composable
fun StatusBadge(
    darkTheme: Boolean = isSystemInDarkTheme(),
    themeMode: ThemeMode? = null,
    content: @Composable () -> Any?,
) {
    AppTheme(darkTheme, themeMode ?: ThemeMode.FOLLOW_SYSTEM) { content() }
}
