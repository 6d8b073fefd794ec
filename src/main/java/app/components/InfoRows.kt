package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A detail screen's information row: a leading icon, a title and a meta line under it (VmContentRenderer's system row). */
object InfoRows {
    /**
     * [leading] and [trailing] are composable lambdas of the row's scope; [metaColor] is the meta line's colour as its raw
     * value (0 keeps the theme's); a null [meta] shows no meta line; [metaTestTag] tags the meta line.
     */
    @JvmStatic
    @Composable
    fun InfoRow(title: String, meta: String?, leading: Any, modifier: Modifier, metaTestTag: String, metaColor: Long = 0L, trailing: Any? = null) {
        @Suppress("UNCHECKED_CAST")
        val icon = leading as @Composable RowScope.() -> Unit
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (meta != null) {
                    Text(
                        meta, Modifier.testTag(metaTestTag), style = MaterialTheme.typography.bodySmall,
                        color = if (metaColor == 0L) Color.Unspecified else Color(metaColor.toULong()),
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            (trailing as? @Composable RowScope.() -> Unit)?.invoke(this)
        }
    }
}
