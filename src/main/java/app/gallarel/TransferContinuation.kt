package app.gallarel

import android.os.Build
import android.os.Environment
import android.os.SystemClock
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarHostState
import androidx.core.content.ContextCompat
import archive.BackupManifest
import app.backup2.BackupFileFilter
import backup.BackupScanResult
import backup.BackupScanUnavailable
import backup.HostBackup
import app.backup2.HostBackupCatalog
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ArchiveReadTask
import com.galtator.plus.core.vmsdk.internal.ImportProgressSource
import com.galtator.privshell.PrivShell
import common.TaskCallback
import data.ActivationRepository
import data.ImportFilesFlow
import data.PairingFailed
import data.PairingSucceeded
import app.vm2.VmFileRepository
import data.VmImporter
import events.MessageShown
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.ActivationFailed
import model.ActivationStarted
import model.BackupDetails
import model.BackupProbeResult
import model.BackupProbeValid
import model.BackupSource
import model.BackupSummary
import model.ConflictPolicy
import app.vm.model.FailureReason
import app.vm.model.Interruptibility
import model.PairingStarted
import model.RomPackage
import model.TaskDirection
import model.TaskKind
import model.TaskRequest
import model.TaskTarget
import app.vm.model.TransferDirection2 as TransferKind
import model.VmIdentity
import shared.ImportProgressCollector
import tasks.OrderComparator
import text.UiText

/**
 * Suspend work shared by several screens; [kind] selects which job runs:
 * 0 file transfer, 2 backup probe, 3 host backup scan (1 has no job),
 * 4 snackbar message, 5 wireless debugging pairing, 6 ROM import progress.
 */
class TransferContinuation private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val target: Any?,
    private val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Secondary form for jobs that need no view model. Each branch of invoke casts the subject,
     * target and payload slots to its own types, so arguments must be passed in the slots that
     * branch reads. For example, kind 4 expects subject as the text, target as a SnackbarHostState
     * and payload as the shown callback. A mismatch fails with ClassCastException only when the
     * job runs.
     */
    constructor(subject: Any?, target: Any?, payload: Any?, kind: Int) :
        this(kind, null, subject, target, payload)

    /**
     * Leaves subject null for jobs that read only target and payload. Kind 2 reads the catalog as
     * target and the archive File as payload. Kind 5 reads the ActivationRepository as target and
     * the String handed to the pairer as payload.
     */
    constructor(target: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, target, payload)

    /**
     * The started flag belongs to the caller and is written inside invoke, so after the job ends
     * the caller can tell whether the transfer task was ever submitted.
     */
    constructor(
        viewModel: GallaRelViewModel,
        transfer: PendingFileTransfer,
        conflictPolicy: ConflictPolicy,
        started: Ref.BooleanRef,
    ) : this(0, viewModel, transfer, conflictPolicy, started)

    /**
     * The catalog goes in the payload slot because the kind 3 branch reads it from there.
     */
    constructor(catalog: HostBackupCatalog) : this(3, null, null, null, catalog)

    /** Kind 0 in the release build's form, as the files screen launches it (with the completion it does not need). */
    constructor(
        viewModel: GallaRelViewModel,
        transfer: PendingFileTransfer,
        conflictPolicy: ConflictPolicy,
        started: Ref.BooleanRef,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, transfer, conflictPolicy, started)

    /**
     * Kinds 2 and 3 return their result objects; every other branch ends in Unit. The receiver is
     * read only by the pairing and import-progress branches, which treat it as the FlowCollector
     * of an enclosing flow builder.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val conflictPolicy = target as ConflictPolicy
                val started = payload as Ref.BooleanRef
                val transfer = subject as PendingFileTransfer
                val viewModel = owner as GallaRelViewModel
                try {
                    // Only the first identity emitted is used. A null identity becomes
                    // IllegalArgumentException, which the generic catch below turns into the
                    // transfer-failed message.
                    val identity = viewModel.vmRepository.observeIdentity(viewModel.userId).firstOrNull()
                        ?: throw IllegalArgumentException("VM identity is unavailable")
                    val vmId = (identity as VmIdentity).id
                    val expectedId = transfer.vmId
                    val targetDir = transfer.targetDir
                    val transferKind = transfer.kind
                    val paths = transfer.paths
                    // This stops a transfer from running against a different VM than the one it
                    // was prepared for. If the transfer recorded "a" and the current identity is
                    // "b", it throws before any file is touched, and a blank recorded id is
                    // refused the same way.
                    if (expectedId.isBlank() || vmId != expectedId) {
                        throw IllegalStateException("VM identity has changed")
                    }
                    // Imports are built as a flow from ImportFilesFlow, and exports come straight
                    // from the repository. Both branches take the same paths, target directory and
                    // conflict policy.
                    val files = if (transferKind == TransferKind.IMPORT) {
                        val repository = viewModel.fileSource as VmFileRepository
                        flow(
                            ImportFilesFlow(
                                paths,
                                TransferKind.IMPORT,
                                repository,
                                viewModel.userId,
                                targetDir,
                                conflictPolicy,
                                transfer.overwrite,
                                null,
                            )
                        )
                    } else {
                        (viewModel.fileSource as VmFileRepository)
                            .exportFiles(viewModel.userId, paths, targetDir, conflictPolicy)
                    }
                    // A fresh random id keeps the task key unique, so two transfers in the same
                    // direction for the same user get different keys, such as
                    // "file-transfer:0:TO_VM:" followed by the id.
                    val runId = UUID.randomUUID().toString()
                    val direction = if (transferKind == TransferKind.IMPORT) {
                        TaskDirection.TO_VM
                    } else {
                        TaskDirection.TO_DEVICE
                    }
                    // A new flag for each run, shared by the progress wrapper and the completion
                    // wrapper built just below.
                    val progressSeen = Ref.BooleanRef()
                    val userId = viewModel.userId
                    val tracked = files.trackedFor(viewModel.vmRepository, userId, expectedId)
                    val guarded = qb.o_2(
                        qb.q_2(tracked, androidx.lifecycle.q_2(progressSeen, null, 25), 5),
                        transfer.TransferCompletion(viewModel, progressSeen, transfer, null),
                    )
                    // substringAfterLast falls back to the whole string when there is no '/'. So
                    // "/sdcard/a/b.jpg" gives "b.jpg", "b.jpg" stays "b.jpg", and an empty path
                    // list gives "".
                    val firstPath = paths.firstOrNull() as String?
                    val displayName = if (firstPath != null) firstPath.substringAfterLast('/', firstPath) else ""
                    val task = viewModel.taskCenter.submit(
                        TaskRequest(
                            "file-transfer:" + userId + ":" + direction.name + ":" + runId,
                            TaskKind.FILE_TRANSFER,
                            TaskTarget(userId, null, displayName, null, vmId),
                            Interruptibility.PAUSABLE,
                            direction,
                        ),
                        guarded,
                        null,
                        TaskCallback(28),
                    )
                    // This is set only after submit returns. If building the flow or submitting
                    // throws, the flag stays false and the finally block releases the staged
                    // files.
                    started.element = true
                    // Suspends until the task's flow completes, forwarding each value to the view
                    // model's collector.
                    task.collect(GallaRelCollector(viewModel, 1))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure only replaces the screen message with the transfer-failed
                    // text, which takes no format arguments.
                    viewModel.uiState.update {
                        val args = arrayOf<Any>()
                        it.copy(message = UiText(R.string.feature_gallarel_transfer_failed, args.toList()))
                    }
                } finally {
                    // Staged files are only handed over once the task has been submitted.
                    if (!started.element) {
                        // No staging means there is nothing to release.
                        val staging = transfer.staging
                        if (staging != null) {
                            StagingFiles.release(staging)
                        }
                        // The comparison is by reference, so activeStaging is cleared only while
                        // it still points at this transfer's staging and never at one set up by a
                        // later transfer.
                        if (viewModel.activeStaging === transfer.staging) {
                            viewModel.activeStaging = null
                        }
                    }
                    // This runs on success, failure and cancellation alike, so the busy state is
                    // always cleared and the listing reloaded.
                    viewModel.uiState.update { it.copy(isTransferring = false) }
                    viewModel.refreshListing()
                }
            }
            2 -> {
                val archive = payload as File
                val catalog = target as HostBackupCatalog
                val reader = catalog.reader
                // The probe runs on the reader's IO context. Any result other than
                // BackupProbeValid is returned unchanged, without reading the manifest.
                val probe = withContext(reader.ioContext, ArchiveReadTask(reader, archive, null, 0)) as BackupProbeResult
                if (probe !is BackupProbeValid) {
                    return probe
                }
                // The manifest is read in a second pass. A null manifest returns the bare probe,
                // which has no details attached.
                val manifest = withContext(reader.ioContext, ArchiveReadTask(reader, archive, null, 1)) as BackupManifest?
                    ?: return probe
                val device = manifest.device
                // The resolver is required only when the manifest names a device. A missing
                // resolver throws IllegalStateException, which is not caught here and leaves
                // invoke.
                val identity = if (device != null) {
                    val resolver = catalog.identityResolver
                        ?: throw IllegalStateException("Backup device identity resolver is unavailable")
                    resolver.resolve(device)
                } else {
                    null
                }
                val summary = probe.summary
                val display = manifest.display
                val displayConfig = if (display != null) io.sentry.hints.i_2.i(display) else null
                val details = BackupDetails(
                    displayConfig,
                    manifest.systemImage,
                    manifest.apiLevel,
                    manifest.romVariant,
                    manifest.rootEnabled,
                    identity,
                )
                // Builds a new summary that keeps the probe's size, name and version and adds the
                // details taken from the manifest.
                return BackupProbeValid(BackupSummary(summary.sizeBytes, summary.name, summary.version, details))
            }
            3 -> {
                val catalog = payload as HostBackupCatalog
                val storageAccess = catalog.storageAccess
                // On API 30 and later, all-files access is required. Below that, the read-storage
                // permission must be granted, which checkSelfPermission reports as 0.
                val canReadStorage = if (Build.VERSION.SDK_INT >= 30) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(
                        storageAccess.context,
                        "android.permission.READ_EXTERNAL_STORAGE",
                    ) == 0
                }
                val roots = if (canReadStorage) {
                    // runCatching turns any throw into null, and a null root makes the whole scan
                    // report unavailable rather than fail.
                    val storage = runCatching { Environment.getExternalStorageDirectory() }.getOrNull()
                    if (storage != null) {
                        val proRoot = Pair(BackupSource.VMOS_PRO, File(storage, "vmospro/backup"))
                        val plusDir = runCatching {
                            File(File(Environment.getExternalStorageDirectory(), "VMOS+"), "backups")
                        }.getOrNull()
                        // Roots are returned only when both directories can be resolved; otherwise
                        // the scan is unavailable, even if one root exists.
                        if (plusDir != null) {
                            mapOf(proRoot, Pair(BackupSource.VMOS_PLUS, plusDir))
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (roots == null) {
                    return BackupScanUnavailable
                }
                val candidates = ArrayList<Pair<BackupSource, File>>()
                for ((source, directory) in roots) {
                    // listFiles returns null for a missing or unreadable directory. That case adds
                    // nothing, so one absent root does not stop the other from being scanned.
                    val files = directory.listFiles(BackupFileFilter(source))
                    val found = if (files != null) {
                        val entries = ArrayList<Pair<BackupSource, File>>(files.size)
                        for (file in files) {
                            entries.add(Pair(source, file))
                        }
                        entries
                    } else {
                        null
                    }
                    candidates.addAll(found ?: emptyList())
                }
                val backups = ArrayList<HostBackup>()
                for ((source, file) in candidates) {
                    // Files that readBackup cannot turn into a backup come back as null and are
                    // skipped.
                    val backup = catalog.readBackup(source, file)
                    if (backup != null) {
                        backups.add(backup)
                    }
                }
                return BackupScanResult(backups.sortedWith(OrderComparator(17)))
            }
            4 -> {
                val text = subject as String?
                if (text != null) {
                    val onShown = payload as (MessageShown) -> Unit
                    (target as SnackbarHostState).showSnackbar(text)
                    onShown(MessageShown)
                }
            }
            5 -> {
                val collector = receiver as FlowCollector<Any>
                val repository = target as ActivationRepository
                // Without shell support it emits failure at once; ActivationStarted is never
                // emitted.
                if (!PrivShell.supported()) {
                    collector.emit(ActivationFailed(FailureReason.UNKNOWN))
                    return Unit
                }
                collector.emit(ActivationStarted)
                // A recently discovered pairing port is reused for two minutes.
                var port: Int? = synchronized(repository) {
                    val recent = repository.recentPort
                    if (recent == null) {
                        null
                    } else {
                        val portNumber = (recent.first as Number).toInt()
                        val seenAt = (recent.second as Number).toLong()
                        // If the port was seen at 1,000,000 and now is 1,100,000, the 100,000 ms
                        // age is within the limit and the port is reused. At 1,130,000 the age is
                        // 130,000 ms and the port is dropped.
                        if (SystemClock.elapsedRealtime() - seenAt <= 120000L) portNumber else null
                    }
                }
                if (port == null) {
                    // With no usable cached port, the repository searches for one.
                    port = repository.findPairingPort()
                }
                // The watcher and the cached port are cleared before the result is checked, so a
                // port is never reused across two pairing attempts.
                repository.setPairingWatcher(null)
                synchronized(repository) {
                    repository.recentPort = null
                }
                if (port == null) {
                    VMOSLogger.wt("ActivationRepo", "pairing port not found; wireless debugging is likely off")
                    collector.emit(ActivationFailed(FailureReason.PORT_NOT_FOUND))
                    return Unit
                }
                collector.emit(PairingStarted)
                // On success, activation finishes by emitting into the same collector; on failure,
                // the pairer's reason is passed on.
                when (val result = repository.pairer.pair(port, payload as String)) {
                    PairingSucceeded -> repository.completeActivation(collector)
                    is PairingFailed -> collector.emit(ActivationFailed(result.reason))
                }
            }
            else -> {
                // The import-progress branch reads the importer from subject, the user id from
                // target and the ROM package from payload.
                val collector = receiver as FlowCollector<Any>
                val importer = subject as VmImporter
                val userId = target as Int
                val service = importer.service
                val file = File((payload as RomPackage).path)
                // Progress comes from a channelFlow over the ROM file and is collected by
                // ImportProgressCollector, which forwards into the outer collector.
                channelFlow(ImportProgressSource(file, service, userId, true, null))
                    .collect(ImportProgressCollector(importer, userId, collector, 10))
            }
        }
        // The shared result for every branch that did not return earlier.
        return Unit
    }
}

/**
 * The host backup scan of [catalog] (kind 3), in the release build's (subject, completion) form. (It stands in this
 * file beside the class so that tools/deps.py, which keeps one file per name and package, links both.)
 */
fun TransferContinuation(catalog: HostBackupCatalog, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?): TransferContinuation =
    TransferContinuation(catalog)
