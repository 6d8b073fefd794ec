/*
 * Keeps per-VM capability settings and display configs in step between a metadata store and two VM
 * engines. Capabilities are read as a flow built from the store, and fall back to all-off defaults
 * when nothing is saved. A save takes a per-VM lock and asks the config engine to apply the
 * change. It then stores the new settings together with the fields still awaiting a restart. The
 * shared revision counter goes up after each successful save or reset.
 */
package app.vm2

import app.cursor.DelegatingFlow
import app.cursor.VmMetadataStore
import app.cursor.VmTaskCoroutine
import app.coroutines.Clock
import app.vm.model.BootSuccess
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import app.vm.model.VmStatusCode
import vm.settings.CapabilityRule
import app.solvoza.VmActionCoroutine
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ScopedTaskPair
import com.galtator.plus.core.vmsdk.internal.VmConfigLoadAction
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import io.sentry.hints.n
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import obvaza.RestartMode

class VmConfigRepository(
    val configEngine: ScopedTaskPair,
    val displayEngine: VmEngineFacade,
    val metadata: VmMetadataStore,
    clock: Clock,
) {
    /**
     * Bumped by resetVm and by each successful saveCapabilities; its value only counts changes.
     */
    val revision = MutableStateFlow(0)
    /**
     * Per-VM display configs that loadConfig returns without asking the engine; resetVm drops
     * entries.
     */
    val configCache = ConcurrentHashMap<Int, VmDisplayConfig>()
    /**
     * One Mutex per vmId, created on the first save, so saves for one VM run one at a time while
     * different VMs proceed in parallel.
     */
    private val saveLocks = ConcurrentHashMap<Int, Mutex>()

    /**
     * Re-emits when any of the three store views or the pending settings change, and the trailing
     * distinctUntilChanged drops results equal to the last one. With no pending settings, every
     * switch is off and the network comes from VmCapabilities.DEFAULT.
     */
    fun observeCapabilities(vmId: Int): Flow<VmCapabilities> =
        combine(
            DelegatingFlow(metadata.store.data(), metadata, vmId, 3).distinctUntilChanged(),
            DelegatingFlow(metadata.store.data(), metadata, vmId, 1).distinctUntilChanged(),
            metadata.observePendingCapabilities(vmId),
            DelegatingFlow(metadata.store.data(), metadata, vmId, 2).distinctUntilChanged(),
        ) { mode, server, cached, _ ->
            if (cached != null) {
                // Stored settings are given whole; the timestamps only trigger a fresh emission.
                return@combine cached
            }
            VmCapabilities(
                userRoot = false,
                adb = false,
                modem = false,
                camera = false,
                gps = false,
                gms = false,
                virtualGps = false,
                proxy = VmCapabilities.DEFAULT.network
            )
        }.distinctUntilChanged()

    /** Forgets [vmId]'s cached display config, so the next load reads the engine again; observers see a new revision. */
    suspend fun resetVm(vmId: Int) {
        // The entry is removed before the revision moves, so an observer reacting to the new
        // revision can't get the old config.
        configCache.remove(vmId)
        revision.update { it + 1 }
    }

    /** The capabilities [observeCapabilities] gives for [vmId] now. */
    suspend fun loadCapabilities(vmId: Int): VmCapabilities = observeCapabilities(vmId).first()

    /**
     * A cache hit skips the engine; otherwise VmConfigLoadAction runs in the display engine's
     * scope.
     */
    suspend fun loadConfig(vmId: Int): VmDisplayConfig =
        configCache[vmId] ?: withContext(
            displayEngine.scope,
            VmConfigLoadAction(vmId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> VmDisplayConfig
        )

    suspend fun saveCapabilities(vmId: Int, capabilities: VmCapabilities): OperationResult =
        saveLocks.getOrPut(vmId) { Mutex() }.withLock {
            // An incomplete network setting ends the save here, before any engine call or store
            // write.
            if (!capabilities.network.isComplete()) {
                return VmStatusCode.PROXY_INCOMPLETE.n()
            }
            try {
                // Saved pending settings, when present, are the baseline; the live state is read
                // from the config engine only without them.
                val cached = metadata.observePendingCapabilities(vmId).first()
                val current = cached ?: withContext(
                    configEngine.scope,
                    VmTaskCoroutine(vmId, null, 5)
                )
                // Without stored restart fields, a VM with saved settings counts every rule as pending.
                val restartFields = metadata.observeRestartFields(vmId).distinctUntilChanged().first()
                    ?: if (cached == null) emptySet() else CapabilityRule.entries.toSet()
                // Rules whose value differs between the baseline and the request, kept in
                // declaration order.
                val dirtyFields = CapabilityRule.entries.filterTo(LinkedHashSet()) { field ->
                    field.read(current) != field.read(capabilities)
                }

                when (val result = withContext(
                    configEngine.scope,
                    VmActionCoroutine(vmId, current, capabilities, configEngine, null)
                )) {
                    is OperationError -> result
                    is BootSuccess -> {
                        // Dirty fields leave the pending set unless the engine lists them again.
                        // Example: stored {A, B}, dirty {B, C}, engine {C} gives {A} + {C} = {A,
                        // C}, so RESTART_VM; an empty set would give NONE.
                        val nextRestartFields = (restartFields - dirtyFields) + result.runtime.restartFields
                        // Written before the revision bump, so observers that reload on the new
                        // revision read the stored settings.
                        metadata.saveSynoTix(vmId, capabilities, nextRestartFields)
                        revision.update { it + 1 }
                        BootSuccess(
                            if (nextRestartFields.isEmpty()) RestartMode.NONE
                            else RestartMode.RESTART_VM
                        )
                    }
                    // The engine answers with an OperationResult; anything else fails the cast and reads as a failed save.
                    else -> result as OperationResult
                }
            } catch (e: CancellationException) {
                // Rethrown rather than caught below, so a cancelled caller isn't reported as a
                // failed save.
                throw e
            } catch (e: Exception) {
                // Any other failure from the engine or the store is logged with the vmId and
                // becomes CONFIG_SAVE_FAILED carrying the exception.
                VMOSLogger.et("VmConfigRepository", "capability selection save failed vmId=%s", vmId, e)
                VmStatusCode.CONFIG_SAVE_FAILED.n(cause = e)
            }
        }
}
