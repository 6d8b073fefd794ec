@file:JvmName("StorageUsageParts")

package app.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.vm.model.StorageUsageSnapshot
import app.vm.model.VmStorageUsage
import util.format.SizeAndDurationFormat

/** A byte count as the storage screen shows it; a count that could not be read shows as a dash. */
fun storageValueText(bytes: Long?): String = if (bytes == null) "—" else SizeAndDurationFormat.formatBytes(bytes)

/**
 * The storage total's bar: one segment each for the VMs, the backups and the cached system images, as wide as
 * their share of what is known (parts that are unknown or empty take no room).
 */
@Composable
fun StorageShareBar(snapshot: StorageUsageSnapshot) {
    val colors = MaterialTheme.colorScheme
    val parts = listOf(
        snapshot.totalVmBytes to colors.primary,
        snapshot.backupBytes to colors.tertiary,
        snapshot.romBytes to colors.secondary,
    ).filter { (bytes, _) -> bytes != null && bytes > 0L }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(8.dp)
            .clip(RoundedCornerShape(4.dp)).background(colors.surfaceVariant).testTag("storage.bar"),
    ) {
        for ((bytes, color) in parts) {
            Box(Modifier.weight(bytes!!.toFloat()).fillMaxHeight().background(color))
        }
    }
}

/** One VM's row in the storage screen: its name and size; a tap opens the VM ([onOpen] gets its id). */
@Composable
fun StorageInstanceRow(usage: VmStorageUsage, onOpen: (Any?) -> Any?, divider: Boolean) {
    if (divider) {
        HorizontalDivider()
    }
    ListItem(
        headlineContent = { Text(usage.name) },
        trailingContent = { Text(storageValueText(usage.bytes)) },
        modifier = Modifier.clickable { onOpen(usage.vmId) }.testTag("storage.instance.${usage.vmId}"),
    )
}
