package app.telridor

import androidx.lifecycle.lifecycleScope
import app.vm.model.TaskAction
import app.vm.model.VmTask
import com.galtator.plus.feature.telridor.TelriDorSheetActivity
import kotlinx.coroutines.launch

/** Hands a task row's [action] on to the sheet activity's task center for [task]: pause, resume, cancel or retry. */
fun applyTaskAction(activity: TelriDorSheetActivity, task: VmTask, action: TaskAction) {
    val taskCenter = activity.getTasks()
    val id = task.spec.id
    when (action) {
        TaskAction.PAUSE -> taskCenter.pauseTask(id)
        TaskAction.RESUME -> taskCenter.resumeTask(id)
        TaskAction.CANCEL -> activity.lifecycleScope.launch { taskCenter.cancelTask(id) }
        TaskAction.RETRY -> taskCenter.retryTask(id)
    }
}
