/*
 * Polls a running VM's initial plugin selection until nothing is awaiting or a failure is
 * recorded. Each pass checks the engine's identity, its running state and that nothing is left to
 * deliver. It then runs the supplied plugin step and settles each awaiting kind whose observed
 * status matches the wanted outcome. The shared state reference is both the loop's stop signal and
 * the place the failure is left for the caller.
 */
package app.vm2

import app.vm.model.PluginInstallStatus
import app.vm.model.PluginStatus
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import app.vm2.PluginFailures as i_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class PluginFinalizer(
    private val state: Ref.ObjectRef<Any?>,
    private val pluginSource: VmInitialSettings,
    private val vmId: Int,
    private val packageName: String,
    private val pluginStep: suspend () -> PluginStatus,
) : suspend (Any?) -> Any? {

    /** The release build's form, as VmInitialSettings hands it to withTimeoutOrNull; the completion is not kept. */
    constructor(
        state: Ref.ObjectRef<Any?>, pluginSource: VmInitialSettings, vmId: Int, packageName: String,
        pluginStep: suspend () -> PluginStatus, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(state, pluginSource, vmId, packageName, pluginStep)

    /**
     * The form VmInitialSettings.finalizeInitialPlugins hands to withTimeoutOrNull: [reporter], the app's
     * suspend block taking only its continuation, is the step run on each pass.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        state: Ref.ObjectRef<Any?>, pluginSource: VmInitialSettings, vmId: Int, packageName: String,
        reporter: app.solvoza.TaskCoroutine, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(state, pluginSource, vmId, packageName, (reporter as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).let { step ->
        suspend { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> step(cont) } as PluginStatus }
    })

    /** Run as withTimeoutOrNull's block: the scope is not used. */
    override suspend fun invoke(scope: Any?): Any? = finalize()

    // Returns true once no plugin selection is left awaiting; false after a failure was recorded in state.
    suspend fun finalize(): Boolean {
        // A value already in state, even one set before the call, ends the loop, and the method
        // then returns false.
        while (state.element == null) {
            val engine = pluginSource.lifecycle.waitForEngine(vmId)
            // A missing engine, a different uuid or any status other than RUNNING counts as an
            // identity change and stops finalization.
            if (engine == null || engine.uuid != packageName || engine.status != VmState.RUNNING) {
                state.element = i_2.o(
                    VmStatusCode.CONFIG_SAVE_FAILED,
                    reason = "initial plugin VM identity or running state changed vmId=$vmId",
                )
                return false
            }
            val initial = pluginSource.metadata.dataAccess.getPluginStates(vmId)
            // Any selection still to deliver is treated as a changed selection and fails the whole
            // finalization.
            if (initial.toDeliver.isNotEmpty()) {
                state.element = i_2.o(
                    VmStatusCode.CONFIG_SAVE_FAILED,
                    reason = "initial plugin selection changed during finalization vmId=$vmId",
                )
                return false
            }
            val awaiting = initial.awaiting
            if (awaiting.isEmpty()) return true
            pluginStep()
            // Statuses are read once after the step and keyed by kind; if a kind appears more than
            // once, the last entry wins.
            val states = pluginSource.plugins.observePluginStates(vmId).first().associateBy { it.kind }
            for ((kind, install) in awaiting) {
                // A kind missing from the observed statuses gives null and falls to the else
                // branch, so it stays awaiting for the next pass.
                when (states[kind]?.status) {
                    PluginInstallStatus.FAILED -> {
                        state.element = i_2.o(
                            if (install) VmStatusCode.PLUGIN_INSTALL_FAILED else VmStatusCode.PLUGIN_UNINSTALL_FAILED,
                            kind,
                            reason = "initial plugin finalization failed vmId=$vmId kind=$kind",
                        )
                        // Break stops checking the remaining kinds. Kinds already settled in this
                        // pass stay settled, and the non-null state ends the loop.
                        break
                    }
                    // The wanted status depends on the entry: an install waits for INSTALLED and
                    // an uninstall waits for NOT_INSTALLED, so an install that reads NOT_INSTALLED
                    // keeps waiting.
                    if (install) PluginInstallStatus.INSTALLED else PluginInstallStatus.NOT_INSTALLED -> {
                        pluginSource.metadata.dataAccess.settleAwaitingPlugin(vmId, kind, install)
                    }
                    else -> Unit
                }
            }
            // The 500 ms pause happens only while no failure is recorded and pending plugins
            // remain; otherwise the next pass starts at once.
            if (state.element == null && pluginSource.metadata.dataAccess.getPendingPlugins(vmId).isNotEmpty()) {
                delay(500L)
            }
        }
        return false
    }
}
