@file:JvmName("SkeletonRow")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.feedback.SkeletonComponents

/**
 * One placeholder row of a loading list (SkeletonComponents.SkeletonDivider): a divider above it
 * unless it is the first, then a round placeholder and two placeholder lines, [spacing] dp above
 * and below.
 */
@Composable
fun SkeletonRowBody(spacing: Float, modifier: Modifier?, hasDivider: Boolean) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (hasDivider) HorizontalDivider()
        Row(
            Modifier.fillMaxWidth().padding(vertical = spacing.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SkeletonComponents.SkeletonBackground(Modifier.size(40.dp), 20f, currentComposer, 0, 0)
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                SkeletonComponents.SkeletonBackground(Modifier.fillMaxWidth(0.6f).height(14.dp), 4f, currentComposer, 0, 0)
                SkeletonComponents.SkeletonBackground(Modifier.fillMaxWidth(0.4f).height(12.dp), 4f, currentComposer, 0, 0)
            }
        }
    }
}
