package app.backup2

import android.content.Context
import android.os.StatFs
import app.backup.InsufficientStorageException
import app.backup.StagedBackup
import java.util.UUID
import kotlinx.coroutines.ensureActive
import app.exec.ExecutionContext
import app.vm.model.BackupInspection
import app.vm.model.BackupVariant
import app.vm.model.DeviceResult
import app.vm.model.ValidResult
import app.vm.model.VmBackupEmpty
import app.vm.model.VmBackupInvalid
import app.vm.model.VmBackupNone
import app.vm2.VmDeviceInfoProvider
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ArchiveInfoReader
import com.galtator.plus.core.vmsdk.internal.BackupInspector
import java.io.File
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import text.font.FontLoader

class HostBackupCatalog(context: Context, val inspector: ArchiveInfoReader, val environment: ExecutionContext, deviceInfo: VmDeviceInfoProvider) {
    val store = FontLoader(context, 2)
    val draftCreator = deviceInfo::createDeviceInfo

    /** Where restored VMs and staged backups are written. */
    private val filesDir: File = context.filesDir

    /** The free space where restored VMs are written, or null when it can't be read. */
    fun load(): StatFs? = runCatching { StatFs(filesDir.path) }.getOrNull()

    /**
     * Copies a backup found on host storage into the restore staging folder, under the rule a
     * picked one is staged by (1 GiB free beside it, else InsufficientStorageException), telling
     * [progress] the copied percentage; a failed copy is removed.
     */
    suspend fun stageFoundFile(found: HostBackupFile, progress: (Int) -> Unit): StagedBackup = withContext(dispatcher) {
        val source = File(found.path)
        val stagingDir = File(filesDir, "restore-staging")
        check(stagingDir.mkdirs() || stagingDir.isDirectory)
        val size = source.length()
        val required = 1073741824L + size
        val usable = stagingDir.usableSpace
        if (usable < required) {
            throw InsufficientStorageException(usable, required)
        }
        val staged = File(stagingDir, "backup-" + UUID.randomUUID() + "." + source.extension.ifEmpty { "zip" })
        try {
            source.inputStream().use { input ->
                staged.outputStream().use { output ->
                    val buffer = ByteArray(262144)
                    var copied = 0L
                    var reported = -2
                    while (true) {
                        ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        val percent = if (size > 0L) (copied * 100 / size).toInt().coerceIn(0, 100) else -1
                        if (percent != reported) {
                            progress(percent)
                            reported = percent
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            staged.delete()
            throw error
        }
        StagedBackup(staged, source.name, found.modifiedAtMillis)
    }

    /** Where archives are inspected. */
    val dispatcher get() = inspector.dispatcher

    /** Inspects a picked or found archive: its manifest, no usable backup info, or no readable archive. */
    fun inspectArchive(file: File): BackupInspection =
        when (val result = BackupInspector(inspector, file).inspect()) {
            is ValidResult -> BackupInspection.Valid(result.manifest)
            VmBackupInvalid -> BackupInspection.Unsupported
            else -> BackupInspection.Unreadable
        }

    suspend fun buildCatalogEntry(source: BackupVariant, file: File): HostBackupFile? {
        // Inspection runs on the inspector's dispatcher; only the result crosses back.
        val result: DeviceResult = withContext(inspector.dispatcher) {
            BackupInspector(inspector, file).inspect()
        }
        return when (result) {
            is ValidResult -> {
                val manifest = result.manifest
                val path = file.absolutePath
                val fileName = file.name
                val bName = when (source) {
                    BackupVariant.VMOS_PRO -> ".vmbk"
                    // The suffix comparison is case-sensitive, so each suffix must match exactly.
                    BackupVariant.VMOS_PLUS -> "_\u5907\u4efd.zip"
                }
                // Throws when the name lacks the suffix or is only the suffix: "a.vmbk" gives "a",
                // while ".vmbk" throws.
                val displayName = requireNotNull(
                    fileName.takeIf { it.endsWith(bName, ignoreCase = false) && it.length > bName.length }
                        ?.removeSuffix(bName)
                )
                HostBackupFile(source, path, displayName, file.length(), file.lastModified(), manifest)
            }
            // Missing or empty backups are logged and skipped with null instead of failing the
            // whole catalog.
            else -> {
                VMOSLogger.wt("HostBackupCatalog", "host backup skipped source=%s result=%s", source, result.javaClass.simpleName)
                null
            }
        }
    }

    companion object {
        /**
         * [buildCatalogEntry] in the static (catalog, source, file) form app.backup2.ScanContinuation re-enters it by.
         * Called on a ScanContinuation marked with the sign bit, it is that continuation's resume: the scan it started
         * has finished, and its result is handed on instead of starting a new scan.
         */
        @JvmStatic
        suspend fun scan(catalog: HostBackupCatalog, source: BackupVariant?, file: File?): HostBackupFile? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                if (continuation is ScanContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation.result
                } else {
                    suspend { catalog.buildCatalogEntry(source!!, file!!) }.startCoroutineUninterceptedOrReturn(continuation)
                }
            }
    }
}
