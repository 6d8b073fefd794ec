package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A labelled item row, as app.activation2.DeferredComposable kind 2 restarts it. */
object ItemRowComposables {
    /**
     * One item [tag]: its label drawn as [tab]'s tab text, a tap on it handed to [onAvatarClick] with the tag, then the
     * [actionContent] slot, and a remove action handing the tag to [onRemoveClick] when [showOverflow] is non-zero.
     */
    @JvmStatic
    @Composable
    fun ItemRow(
        tag: String,
        tab: AppsTab,
        showOverflow: Int,
        onRemoveClick: (Any?) -> Any?,
        onAvatarClick: (Any?) -> Any?,
        actionContent: app.runtime.ComposableLambda,
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp).testTag("item.$tag"), verticalAlignment = Alignment.CenterVertically) {
            tab.TabText(tag, Modifier.weight(1f).clickable { onAvatarClick(tag) })
            @Suppress("UNCHECKED_CAST")
            (actionContent as Any as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            if (showOverflow != 0) {
                TextButton(onClick = { onRemoveClick(tag) }) { Text("×") }
            }
        }
    }
}
