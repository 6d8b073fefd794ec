package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Radii
import designsystem.SpacingDp

/** A section's title, from the string resource [titleRes]. */
@Composable
fun SectionTitle(titleRes: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(titleRes),
        modifier = modifier.padding(horizontal = SpacingDp.md, vertical = SpacingDp.sm),
        color = AppTheme.colors.textPrimary,
        style = AppTypography.title,
    )
}

/** A section drawn as a card: the surface colour with rounded corners. */
@Composable
fun Modifier.sectionCard(): Modifier = background(AppTheme.colors.surface, RoundedCornerShape(Radii.medium))
