@file:JvmName("SegmentedToggle")

package app.designsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A row of icon toggles, one per option, of which the one at [selectedIndex] is checked (none when
 * it is -1); a tap on another option hands its index to [onSelect].
 */
@Composable
fun Toggle(options: List<SegmentOption>, selectedIndex: Int, onSelect: (Int) -> Any?, modifier: Modifier?) {
    Row(modifier ?: Modifier) {
        options.forEachIndexed { index, option ->
            IconToggleButton(
                checked = index == selectedIndex,
                onCheckedChange = { if (index != selectedIndex) onSelect(index) },
                modifier = Modifier.testTag(option.testTag),
            ) {
                Icon(option.icon, contentDescription = option.label)
            }
        }
    }
}
