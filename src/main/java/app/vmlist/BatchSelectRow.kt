@file:JvmName("BatchSelectRow")

package app.vmlist

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.vm.model.VmInstance

/** One VM of the batch-selection page: its name and a check mark that is set while [selected]; a tap hands its id to [onToggle]. */
@Composable
fun BatchSelectRow(instance: VmInstance, selected: Boolean, onToggle: (Any?) -> Any?) {
    ListItem(
        headlineContent = { Text(instance.name) },
        trailingContent = { Checkbox(checked = selected, onCheckedChange = null) },
        modifier = Modifier.clickable { onToggle(instance.id) }.testTag("batch.item.${instance.id}"),
    )
}
