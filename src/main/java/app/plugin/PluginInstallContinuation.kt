package app.plugin

import app.vm2.StringMapper
import app.vm2.uninstallPlugin
import app.vm2.PluginKindInferenceContinuation
import app.vm.model.OperationError
import app.vm.model.BootSuccess
import app.vm.model.PluginKind
import app.ui3.TextDomain
import app.common.SettingsContent
import background.VmTask
import app.install.InstallPhase
import app.operation.PluginOperationStep
import app.belvanix.createSdkTask
import galronix.ui.DefaultLocalsProvider
import kotlinx.coroutines.flow.update

/**
 * Plugin install bodies that mark [state] as busy in the ViewModel's local state while they run.
 */
class PluginInstallContinuation(
    private val owner: PluginsViewModel,
    private val state: PluginKind,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Which body a launch runs: 0 installStart (Install), any other installFinish (Uninstall). */
    private var kind = 0

    /** The release build's form, as ActionHandler launches it; the completion is not kept. */
    constructor(owner: PluginsViewModel, state: PluginKind, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(owner, state) {
        this.kind = kind
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) installStart() else installFinish()
    }

    /** Runs the "plugin_install_end" task flow, then clears the busy kind and progress. */
    suspend fun installStart() {
        // Set before the task starts, so the kind stays busy for the whole flow.
        owner.localState.update { it.copy(busyKind = state) }
        val host = owner.host
        val vmId = owner.vmId
        createSdkTask(
            SettingsContent.createOperation(
                host.diagnostics,
                VmTask.PLUGIN_INSTALL,
                vmId,
                StringMapper(9),
                PluginOperationStep(host, vmId, state, 8),
            ),
            "plugin_install_end",
            StringMapper(10),
            PluginKindInferenceContinuation(vmId, state, 1),
            DefaultLocalsProvider(6),
        ).collect(InstallPhase(10, owner))
        // Reached only when collect returns normally. If it throws, busyKind and progress stay
        // set.
        owner.localState.update { it.copy(busyKind = null, progress = null) }
    }

    /** Uninstalls through the host and writes an error message or clears the restart flag. */
    suspend fun installFinish() {
        val uiState = owner.localState
        uiState.update { it.copy(busyKind = state) }
        val result = owner.host.uninstallPlugin(owner.vmId, state)
        if (result is OperationError) {
            // On error the restart flag is left unchanged.
            uiState.update { it.copy(message = TextDomain(result.message)) }
        } else {
            // Any result other than an error or a boot success throws here, before busyKind is
            // cleared.
            if (result !is BootSuccess) {
                throw NoWhenBranchMatchedException()
            }
            uiState.update { it.copy(installedNeedsRestart = null) }
        }
        // Cleared after both the error and the success branch.
        uiState.update { it.copy(busyKind = null) }
    }
}
