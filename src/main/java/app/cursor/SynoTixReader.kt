/*
 * Wraps a downstream collector and turns each incoming value into what one VM's consumers expect,
 * using the mapping selected by kind. The mappings decode stored strings, resolve screen
 * orientation, filter events or lists by vmId, and wrap boot state as progress. Every branch calls
 * next.emit once, except kinds 4 and 5, which drop events for other VMs. Encoded strings that fail
 * to parse are logged and passed on as null instead of ending the flow.
 */
package app.cursor

import device.codec.DeviceInfoCodec
import androidx.datastore.preferences.core.Preferences
import app.vm.model.BackupSpec
import app.vm.model.BackupIdle as VmBootDone
import app.vm.model.BackupState as VmBootState
import app.vm.model.VmEvent
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.CapabilitiesParser
import kotlinx.coroutines.flow.FlowCollector
import vm.settings.SynoTixDraft
import synotix.ItemStateStore

internal class SynoTixReader internal constructor(
    private val next: FlowCollector<Any?>,
    private val vmId: Int,
    // Selects which mapping this collector applies to incoming values.
    private val kind: Int,
) : FlowCollector<Any?> {

    internal constructor(
        next: FlowCollector<Any?>,
        store: VmMetadataStore,
        vmId: Int,
        kind: Int,
    ) : this(next, vmId, kind)

    /** emit under the release build's name, as the Java continuation re-enters it (app.floatwindow.LifecycleContinuation). */
    suspend fun invokeSuspend(value: Any?) = emit(value)
    suspend fun m(value: Any?) = emit(value)

    /** [emit] under the other names its frames re-enter it by (synotix.FlowContinuation, the vmsdk DelegatingContinuation and RetryContinuation). */
    suspend fun read(value: Any?) = emit(value)
    suspend fun readSuspend(value: Any?) = emit(value)
    suspend fun process(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 7 falls to the last branch, which emits the first VmInstance whose
        // id equals vmId, or null if none matches.
        when (kind) {
            0 -> {
                // A null string skips decoding and emits null.
                val raw = value as String?
                var deviceInfo: Any? = null
                if (raw != null) {
                    try {
                        deviceInfo = DeviceInfoCodec.decode(raw)
                    } catch (e: RuntimeException) {
                        VMOSLogger.wt("VmMetadata", "device info unreadable, treated as absent vmId=%s", vmId, e)
                    }
                }
                next.emit(deviceInfo)
            }
            1 -> {
                val prefs = value as Preferences
                // The saved key is matched against the BackupSpec entries; a missing key or one
                // with no match falls through to the legacy path.
                val orientation = prefs[VmMetadataStore.screenOrientKey(vmId)]?.let { saved ->
                    BackupSpec.entries.find { it.key == saved }
                } ?: if (prefs[VmMetadataStore.screenSourceKey(vmId)] != null) {
                    val legacyVal = prefs[io.sentry.config.a_2.T("vm_${vmId}_screen_orientation")]?.toInt()
                    // For example, a stored 90 or 270 gives LANDSCAPE, while 0, 180 or a missing
                    // value gives FOLLOW_HOST.
                    when (legacyVal) {
                        90, 270 -> BackupSpec.LANDSCAPE
                        else -> BackupSpec.FOLLOW_HOST
                    }
                } else {
                    null
                }
                next.emit(orientation)
            }
            2 -> {
                val raw = value as String?
                var capabilities: Any? = null
                if (raw != null) {
                    try {
                        // Parsed the same way as kind 0: a null string emits null, and a
                        // RuntimeException is logged and emits null.
                        capabilities = CapabilitiesParser.parse(raw)
                    } catch (e: RuntimeException) {
                        VMOSLogger.wt("VmMetadata", "pending capabilities unreadable, treated as absent vmId=%s", vmId, e)
                    }
                }
                next.emit(capabilities)
            }
            // Attaches this reader's vmId to the state, so vmId 3 emits the pair (3, state).
            3 -> next.emit(Pair(vmId, value as VmState))
            // Kinds 4 and 5 share one rule: events for other VMs are dropped, and matching ones
            // pass through unchanged.
            4, 5 -> if ((value as VmEvent).vmId == vmId) next.emit(value)
            6 -> {
                // Looks up this VM's draft in a map keyed by vmId; a missing entry emits
                // ItemStateStore.EMPTY instead of null.
                val draft = (value as Map<*, *>)[vmId] as SynoTixDraft?
                next.emit(draft ?: ItemStateStore.EMPTY)
            }
            7 -> {
                val bootState = value as VmBootState
                // Any state other than VmBootDone is reported as the FIRST_BOOT stage.
                val stage = if (bootState is VmBootDone) InstallStage.DONE else InstallStage.FIRST_BOOT
                next.emit(CreateVmProgress(stage, bootState, vmId))
            }
            else -> next.emit((value as List<*>).firstOrNull { (it as VmInstance).id == vmId })
        }
    }
}
