package contents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui3.VmLabelsKt
import app.vm.model.VmTask
import ui.task.IconVisual
import ui.task.StatusText
import ui.task.TaskUiKt

/**
 * The content of a task row (kind 12, ui.task.TaskUiKt.TaskRow): the type badge, then the task's name with its
 * status line, the hint of a failure and the progress bar, then the action button.
 */
class TaskRowContent(
    private val visual: IconVisual,
    private val task: VmTask,
    private val onCommand: Function1<Any?, Any?>?,
    statusText: Any?,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    // The row builder holds its status line untyped (null until a state sets one).
    private val status = statusText as StatusText?

    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        check(kind == 12) { "TaskRowContent kind $kind" }
        // The composable lambda is a ComposableLambda, one object for every arity, which a cast to a function type
        // would read as a two-argument function: it is called through its own type.
        (content as ComposableLambda).invoke(row, composer, changed)
    }

    private val content: @Composable RowScope.() -> Unit = {
        TaskUiKt.TaskIconBadge(visual, v0.f0_2.w(currentComposer), 0)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            val subject = task.spec.subject
            val title = subject.objectName ?: VmLabelsKt.vmName(subject, v0.f0_2.w(currentComposer)) ?: task.spec.id
            Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (status != null) {
                Text(status.text, color = Color(status.color.toULong()), style = MaterialTheme.typography.bodySmall)
                status.secondary?.let { Text(it, color = Color(status.color.toULong()), style = MaterialTheme.typography.bodySmall) }
            }
            TaskUiKt.TaskProgress(task, visual.palette, Modifier, "task", v0.f0_2.w(currentComposer), 0)
        }
        TaskUiKt.TaskActions(task, onCommand, Modifier, "task", v0.f0_2.w(currentComposer), 0)
    }
}
