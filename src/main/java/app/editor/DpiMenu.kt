package app.editor

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.vm.model.ScreenSpec

/**
 * The DPI menu's items: one per value of ScreenSpec.DPI_VALUES, the current one marked. Choosing one closes the menu
 * and hands the value to onSelect; the current dpi itself is not changed here.
 */
@Composable
fun DpiMenuItems(dpi: Int, expanded: MutableState<Any?>, onSelect: (Int) -> Unit) {
    for (value in ScreenSpec.DPI_VALUES) {
        val option = value as Int
        DropdownMenuItem(
            text = { Text(if (option == dpi) "$option ✓" else option.toString()) },
            onClick = {
                expanded.value = false
                onSelect(option)
            },
        )
    }
}
