@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.common

import app.plugin.VmPluginSettings
import app.vm.model.VmCapabilityRuntime
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import synotix.SettingsViewModel
import synotix.copy
import synotix.screenPanel

/** The plugin-state flow's failure handler (kind 4): the failure is logged and the flow ends. */
class FallbackAction(private val vmId: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        VMOSLogger.et("VmPluginSettings", "plugin states read failed vmId=%s", vmId, error)
    }
}

/**
 * A task of the settings editor (kind 8): deletes the saved custom resolution [id]; the editor of
 * [generation] closes when it is still open, a failure shows in it.
 */
class ScopedTask(
    private val viewModel: SettingsViewModel, private val id: String, private val generation: Int,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            viewModel.screenRepository.removeScreenById(id)
            if (generation == viewModel.editorGeneration) {
                viewModel.uiState.update { it.copy(screenPanel = it.screenPanel.copy(editor = null)) }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SynoTix", "saved screen delete failed vmId=%s", viewModel.vmId, e)
            viewModel.showResolutionError(generation, VmStatusCode.SCREEN_DELETE_FAILED)
        }
    }
}

/**
 * A switch-map step: kind 2 the capability runtime of a running VM (its capability fields still to
 * apply for a restart; none while it does not run), kind 14 a plugin list as it is.
 */
class SwitchMapAction(completion: Continuation<*>?, private val owner: Any, private val kind: Int) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        2 -> {
            val viewModel = owner as SettingsViewModel
            if (value == VmState.RUNNING) {
                viewModel.configRepository.observeRestartFields(viewModel.vmId).map { VmCapabilityRuntime(null, it as Set<*>) }
            } else {
                flowOf(VmCapabilityRuntime(null, 3))
            }
        }
        else -> flowOf(value)
    }
}

/** A flow handed on as its source emits it (kind 16: the device identity). */
class TransformedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}

/** The capability fields of [vmId] still waiting for a restart. */
fun app.vm2.VmConfigRepository.observeRestartFields(vmId: Int): Flow<Any?> =
    app.cursor.DelegatingFlow(metadata.store.data(), metadata, vmId, 2) as Flow<Any?>
