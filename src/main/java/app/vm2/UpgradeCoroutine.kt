package app.vm2

import background.VmStateHolder
import app.rom.matches
import app.upgrade.UpgradeStepCollector
import app.vm.model.ErrorInfo
import app.vm.model.VmErrorKind as FailureReason
import app.vm.model.KeyedResource
import app.vm.model.OperationFailure
import app.vm.model.ReasonText
import app.vm.model.RemoteRom
import app.vm.model.RomCatalogEntry
import app.vm.model.RunningProgress
import app.vm.model.StorageUsageSnapshot
import app.vm.model.VmStatusCode as VmErrorKind
import app.vm.model.VmState
import app.vm.model.VmStorageUsage
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import io.sentry.hints.i_2
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Acts as a one-argument suspend function whose body is picked by kind, which is fixed by the
 * constructor used: the helper form reports storage usage, and the repository form runs a ROM
 * upgrade.
 */
class UpgradeCoroutine : suspend (Any?) -> Any? {

    // 0: storage usage snapshot, 1: ROM upgrade emitting into a flow collector
    private val kind: Int
    /**
     * Typed Any? and cast back to their real types in invokeUpgrade; stateHolder and entry stay
     * null in the storage form.
     */
    private var stateHolder: Any?
    private var entry: Any?
    private val owner: Any?
    private var vmId: Int = 0

    /**
     * Upgrade form (kind 1): invoke must then receive a FlowCollector, since the receiver is cast
     * to one.
     */
    constructor(stateHolder: VmStateHolder, entry: RomCatalogEntry, repository: VmRepository, vmId: Int) {
        kind = 1
        this.stateHolder = stateHolder
        this.entry = entry
        owner = repository
        this@UpgradeCoroutine.vmId = vmId
    }

    /** The release build's form, as the upgrade flow builds it; the completion is not kept. */
    constructor(stateHolder: VmStateHolder, entry: RomCatalogEntry, repository: VmRepository, vmId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(stateHolder, entry, repository, vmId)

    /**
     * Storage form (kind 0): invoke ignores its receiver and keeps only the helper as owner.
     */
    constructor(helper: ActivationHelper) {
        kind = 0
        stateHolder = null
        entry = null
        owner = helper
    }

    /**
     * For kind 1, a receiver that is not a FlowCollector throws ClassCastException at the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        if (kind == 0) return invokeStorage(owner as ActivationHelper)
        @Suppress("UNCHECKED_CAST")
        return invokeUpgrade(receiver as FlowCollector<Any?>)
    }

    private suspend fun invokeStorage(helper: ActivationHelper): Any? {
        // Uses only the first list of instances from the snapshot flow; later updates are not
        // seen.
        val instances = helper.vmRepository.stateHolder.snapshot().first()
        val perVm = instances.map {
            // Checks for cancellation before each size read, so a cancelled caller stops between
            // VMs.
            coroutineContext.ensureActive()
            val id = it.id
            val name = it.name
            VmStorageUsage(id, name, ActivationHelper.readVmSize(helper, id))
        }
        // Falls back to the internal files directory when external storage gives null.
        val base = helper.context.getExternalFilesDir(null) ?: helper.context.filesDir
        // Null when any VM size is unknown or the total overflows.
        val sum = run {
            var total = 0L
            // Example: sizes 10 and 20 sum to 30; 10 and null give null; Long.MAX_VALUE and 1
            // overflow in addExact and also give null.
            for (bytes in perVm.map { it.bytes }) {
                if (bytes == null) return@run null
                try {
                    total = Math.addExact(total, bytes)
                } catch (e: ArithmeticException) {
                    return@run null
                }
            }
            total
        }
        // Backup and ROM directory sizes are reported separately and are not part of sum.
        val backupsBytes = ActivationHelper.readSize(helper, File(base, "backups"))
        val romsBytes = ActivationHelper.readSize(helper, File(base, "roms"))
        return StorageUsageSnapshot(perVm, sum, backupsBytes, romsBytes)
    }

    private suspend fun invokeUpgrade(collector: FlowCollector<Any?>): Any? {
        val stateHolder = this.stateHolder as VmStateHolder
        val entry = this.entry as RomCatalogEntry
        val repo = owner as VmRepository
        val vmId = vmId

        // The target ROM is recorded before the status lookup and the detected ROM after it, so
        // diagnostics hold both even when a check below ends the upgrade.
        stateHolder.diagnostics = stateHolder.diagnostics.withTargetRom(entry)
        val latest = repo.statusFlow(vmId).first()
        stateHolder.diagnostics = stateHolder.diagnostics.withDetectedRom(latest?.rom)

        val instance = latest
        val currentRom = instance?.rom
        // Continues only if the VM exists, has a ROM, and that ROM matches the entry; otherwise
        // one failure is emitted and the upgrade ends.
        if (instance == null || currentRom == null || !currentRom.matches(entry)) {
            collector.emit(
                i_2.o(
                    VmErrorKind.UPGRADE_ROM_FAILED,
                    arrayOf(),
                    "vmId=$vmId target=${entry.name} version=${entry.version} repair=false",
                    false
                )
            )
            return Unit
        }
        // Only running, shut down or abnormally shut down VMs can be upgraded; any other status is
        // emitted in the failure detail.
        if (instance.status !in listOf(VmState.RUNNING, VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN)) {
            collector.emit(i_2.o(VmErrorKind.UPGRADE_ROM_FAILED, arrayOf(), "vmId=$vmId status=${instance.status}", true))
            return Unit
        }

        // Set when the fetch has already reported its own failure.
        var errorReported = false
        // Fetch progress is stored on stateHolder.romProgress, and fetch errors are passed
        // straight to the collector.
        val romFile = repo.fetchRom(
            RemoteRom(entry),
            { progress -> stateHolder.romProgress = progress },
            true,
            { error ->
                errorReported = true
                collector.emit(error)
            }
        )
        // A null file means the fetch failed; the generic ROM_FETCH_FAILED is emitted only when no
        // fetch error was already sent, so the collector sees one error.
        if (romFile == null) {
            if (!errorReported) {
                collector.emit(i_2.o(VmErrorKind.ROM_FETCH_FAILED, arrayOf()))
            }
            return Unit
        }
        // A running VM must be stopped before ensureRom; already shut-down states skip this block.
        if (instance.status == VmState.RUNNING) {
            collector.emit(RunningProgress(KeyedResource(VmErrorKind.STAGE_SHUTTING_DOWN, emptyList()), null, cancellable = false))
            val stopResult = withContext(repo.ioContext) { repo.stopVm(vmId) }
            if (stopResult is OperationFailure) {
                // The stop failure's diagnostics are kept on stateHolder, and its title, retryable
                // flag, hint and reason are copied into the emitted ErrorInfo.
                stateHolder.lastFailure = stopResult.diagnostics
                collector.emit(
                    ErrorInfo(
                        stopResult.title,
                        retryable = stopResult.retryable,
                        hint = stopResult.hint,
                        reason = stopResult.reason
                    )
                )
                return Unit
            }
            // A false result from awaitShutdown is reported as a TIMEOUT failure.
            if (!repo.awaitShutdown(vmId)) {
                val reason = FailureReason.TIMEOUT
                collector.emit(ErrorInfo(ReasonText(reason), "upgrade shutdown vmId=$vmId", true, reason = reason))
                return Unit
            }
        }
        val vmRepo = repo.hostRepository as VmLifecycleEngine
        // The remaining upgrade steps go through UpgradeStepCollector into the outer collector;
        // invokeUpgrade returns only after that flow completes.
        vmRepo.ensureRom(vmId, romFile, true, false).collect(UpgradeStepCollector(repo, vmId, stateHolder, collector))
        return Unit
    }
}
