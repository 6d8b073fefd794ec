@file:JvmName("TaskBadges")

package tasks

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/** The button that opens the task queue, tagged [tag], with a badge of the [count] running and waiting tasks while there are any. */
@Composable
fun taskButton(count: Int, tag: String, onClick: () -> Unit, modifier: Modifier?) {
    TextButton(onClick = onClick, modifier = (modifier ?: Modifier).testTag(tag)) {
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            Text(stringResource(R.string.core_ui_task_queue_title))
        }
    }
}
