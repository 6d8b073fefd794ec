/*
 * Runs cancel and uninstall requests for apps inside a VM through the engine and hands back the
 * engine's result unchanged. Each OperationSuccess also bumps the shared state counter through
 * notifyChanged, so collectors of state see one new value per successful change. execute is only
 * an alias of cancel.
 */
package app.vm2

import app.trace.traced
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import com.galtator.plus.core.vmsdk.internal.VmEngine
import com.galtator.plus.core.vmsdk.internal.cancelApp
import com.galtator.plus.core.vmsdk.internal.uninstallApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Выполняет операции с приложениями ВМ через [engine]; после каждой успешной операции
 * увеличивает счётчик [state].
 */
class EngineController(
    val engine: VmEngine,
    val coroutineScope: kotlinx.coroutines.CoroutineDispatcher?,
    val lifecycleComponent: androidx.lifecycle.x0_2?,
) {

    /**
     * Starts at 0 and is raised by one per successful cancel or uninstall, so it becomes 1 after
     * the first success; it carries no result details, so observers must query again after it
     * changes.
     */
    val state = MutableStateFlow(0)

    suspend fun cancel(vmId: Int, packageName: String): OperationResult {
        val result = withContext(engine.dispatcher) { engine.cancelApp(vmId, packageName) }
        if (result is OperationSuccess) {
            notifyChanged()
        }
        return result
    }

    suspend fun execute(vmId: Int, packageName: String) = cancel(vmId, packageName)

    fun notifyChanged() {
        state.update { it + 1 }
    }

    suspend fun uninstall(vmId: Int, packageName: String): OperationResult {
        val result = traced("app_uninstall", { vmId to packageName }) { engine.uninstallApp(vmId, packageName) }
        if (result is OperationSuccess) {
            notifyChanged()
        }
        return result
    }
}
