@file:JvmName("AppColorsKt")

package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import designsystem.AppTheme
import designsystem.AppThemeColors

/** The app's color scheme of the composition as Compose colors (designsystem.AppTheme.colors). */
@Composable
@ReadOnlyComposable
fun appColors(): AppThemeColors = AppTheme.colors
