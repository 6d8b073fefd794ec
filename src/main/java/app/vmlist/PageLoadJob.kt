/*
 * Runs one machine action for the item at index as a suspend lambda: kind 0 opens the machine and
 * hands back the index paired with its result, and any other kind runs the machine, reports an
 * error result through setProgress and returns Unit.
 */
package app.vmlist

import app.ui3.ErrorMessage
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起 lambda：kind 0 打开 `index` 对应的机器并返回 (index, 结果)；
 * 其他 kind 启动该机器，失败时发出错误事件，finally 清除进度并刷新状态。
 */
class PageLoadJob(
    val owner: VmListViewModel,
    val index: Int,
    val kind: Int,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = when (kind) {
        0 -> invokeOpen()

        else -> {
            // The finally block clears this item's status and refreshes even when runVm throws or
            // the coroutine is cancelled.
            try {
                when (val result = owner.vmRepository.runVm(index)) {
                    is OperationError -> owner.setProgress(ErrorMessage(result.detail))
                    is OperationSuccess -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            } finally {
                owner.updateStatus(index, null)
                owner.updateStatus()
            }
            Unit
        }
    }

    private suspend fun invokeOpen(): Pair<Int, OperationResult> {
        val result = owner.vmRepository.openVm(index)
        owner.updateStatus(index, null)
        return Pair(index, result)
    }
}
