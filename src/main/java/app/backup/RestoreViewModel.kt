package app.backup

import android.net.Uri
import androidx.lifecycle.x0_2
import app.core.NameStore
import app.mapping.BackupInspector
import app.backup2.HostBackupFile
import app.coroutines.loadBackupSize
import app.vm.VmRestoreManager
import app.vm.model.ScreenSpec
import app.vm.model.SolvoZaSetting
import app.vm.setup.RestoreNewVmRequest
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda
import app.sync.SuspendTask
import app.vm.model.BackupInspection
import app.vm.model.BackupVariant
import app.vmcreate.StateUpdater
import com.galtator.logger.VMOSLogger
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 管理恢复备份的创建页面状态。 */
class RestoreViewModel(
    private val viewModelScope: CoroutineScope,
    private val appScope: CoroutineScope,
    private val io: CoroutineDispatcher,
    @JvmField val savedStateHandle: x0_2,
    private val preferences: SuspendTask,
    private val nameStore: NameStore,
    private val resultHandler: StateUpdater,
) {
    @JvmField val uiState = MutableStateFlow(CreateRestoreState())

    /** The helpers as the restore hand-over job (app.solvoza.BackgroundJob kind 4) reads them: the launcher (savedStateHandle.b). */
    @JvmField val dependencies = RestoreDependencies(savedStateHandle.b)

    val uiStateFlow = uiState.asStateFlow()
    private var importJob: Job? = null
    private var checkJob: Job? = null
    private var restoreJob: Job? = null
    @JvmField var importGeneration = 0
    private var cancelCount = 0
    private var pendingName: String? = null
    init {
        appScope.launch(io) {
            loadRestoreDefaults()
        }
    }

    /** 处理创建恢复备份带来的外部输入。 */
    fun onEvent(event: CreateVmRequest, requestProvider: () -> RestoreForm) {
        when (event) {
            is PickedFile -> startPickedFileImport(event.uri)
            SaveContinuation -> startVerification()
            is SelectFound -> verifyPickedFile(event.file)
            DeviceInfoAction -> {
                // Cancelling first keeps a running check from overwriting Idle with its result.
                checkJob?.cancel()
                uiState.update { it.copy(checkState = BackupCheckState.Idle) }
            }
            // Idle means no check was requested, so nothing is re-run.
            HostSdCardContinuation ->
                if (uiState.value.checkState != BackupCheckState.Idle) startVerification()
            DeviceDefaults -> restoreBackup(requestProvider)
            DragState -> uiState.update { it.copy(dialog = null) }
        }
    }

    /** 检查暂存的备份文件，并将其设为当前选中的备份。 */
    private suspend fun inspectPickedBackup(staged: StagedBackup) {
        val inspection = try {
            val inspector = savedStateHandle.a_4 as BackupInspector
            val file = staged.file
            withContext(inspector.dispatcher) {
                inspector.inspectArchive(file)
            }.also { coroutineContext.ensureActive() }
        } catch (error: CancellationException) {
            deleteFile(staged.file)
            throw error
        } catch (error: Exception) {
            // If the job was cancelled during inspection, this rethrows rather than showing a
            // read-failure dialog.
            coroutineContext.ensureActive()
            VMOSLogger.et("CreateRestore", "picked backup inspection failed", error)
            BackupInspection.Unreadable
        }
        val manifest = when (inspection) {
            is BackupInspection.Valid -> inspection.manifest
            BackupInspection.Unsupported -> {
                onFinished(staged.file, BackupVerifyState.Unsupported)
                return
            }
            BackupInspection.Unreadable -> {
                (savedStateHandle.e as (String, Throwable?) -> Unit)("picked backup archive unreadable", null)
                onFinished(staged.file, BackupVerifyState.ReadFailed)
                return
            }
        }
        val fileName = staged.fileName
        // The first variant whose suffix matches wins, and unmatched names fall back to VMOS_PRO.
        // For example, "a.vmbk" gives "a", "b.tar" gives "b", and ".tar" keeps ".tar" because the
        // stripped part is blank.
        val variant = BackupVariant.entries.firstOrNull { stripBackupSuffix(fileName, it) != null }
            ?: BackupVariant.VMOS_PRO
        val file = staged.file
        val displayName = stripBackupSuffix(fileName, variant)
            ?: fileName.substringBeforeLast('.').ifBlank { fileName }
        val sizeBytes = withContext(io) { staged.file.length() }
        selectBackup(
            BackupOrigin.PICKED,
            SelectedBackup(variant, file, displayName, sizeBytes, staged.modifiedAtMillis, manifest, true),
        )
    }

    /** 从外部选择器导入备份；已有导入进行时忽略。 */
    private fun startPickedFileImport(uri: Uri) {
        // Only one import runs at a time; a pick made during an import is dropped and never
        // staged.
        if (importJob?.isActive == true) {
            return
        }
        val generation = importGeneration
        // A non-null importProgress makes restoreBackup refuse until the import ends.
        uiState.update { it.copy(importProgress = -1, dialog = null) }
        importJob = viewModelScope.launch {
            val staged = (savedStateHandle.a_4 as BackupInspector).stagePickedFile(uri)
            // The generation is captured before launch. If resetSelection ran meanwhile, the
            // staged file is deleted instead of becoming the selection.
            if (generation == importGeneration) {
                inspectPickedBackup(staged)
            } else {
                deleteFile(staged.file)
            }
        }
    }

    /** 取消正在进行的导入和检查。 */
    fun resetSelection() {
        importGeneration++
        importJob?.cancel()
        checkJob?.cancel()
        uiState.update { it.copy(importProgress = null, checkState = BackupCheckState.Idle) }
    }

    /** 当恢复请求仍在等待时停止接收返回的结果。 */
    fun cancelRestore() {
        cancelCount++
        restoreJob?.cancel()
        uiState.update { it.copy(submitting = false) }
    }

    /** 重置名称已被编辑的标记。 */
    fun resetNameEdited() {
        uiState.update { it.copy(nameEdited = false) }
    }

    /** 导入不再进行时取消导入和检查。 */
    fun setImportActive(active: Boolean) {
        if (!active) {
            resetSelection()
        }
    }

    /** 结束当前导入并显示对话框，同时删除不再使用的暂存文件。 */
    fun onFinished(file: File?, dialog: BackupVerifyState) {
        if (file != null) {
            deleteFile(file)
        }
        val previous = uiState.value.selection?.backup
        uiState.update { it.copy(selection = null, importProgress = null, dialog = dialog) }
        // The replaced selection's file is deleted only when it was staged; other files are never
        // removed here.
        if (previous != null) {
            previous.takeIf { it.staged }?.file?.let(::deleteFile)
        }
    }

    /** 选中备份；名称未被编辑时先保存原名称，再换成备份名称。 */
    fun selectBackup(source: BackupOrigin, backup: SelectedBackup) {
        val reader = nameStore.reader
        val previous = uiState.value.selection?.backup
        val nameEdited = uiState.value.nameEdited
        uiState.update {
            it.copy(
                selection = RestoreSelection(source, backup),
                importProgress = null,
                checkState = BackupCheckState.Idle,
                dialog = null,
            )
        }
        // pendingName keeps the name from before the first automatic rename and is never
        // overwritten by later selections.
        if (!nameEdited && pendingName == null) {
            pendingName = reader.read()
        }
        val writer = nameStore.writer
        val currentName = reader.read()
        // An unedited name becomes the backup's display name; an edited one is written back
        // unchanged.
        writer.update(if (!nameEdited) backup.displayName else currentName)
        if (previous != null) {
            // The old staged file is kept when the new selection points at the same file.
            previous.takeIf { it.staged && it.file != backup.file }?.file?.let(::deleteFile)
        }
        resultHandler.update(backup)
    }

    /** 重新检查恢复目标。 */
    fun startVerification() {
        // The earlier check is cancelled so only the latest one is meant to write checkState.
        checkJob?.cancel()
        uiState.update { it.copy(checkState = BackupCheckState.Running) }
        checkJob = viewModelScope.launch {
            val result = (savedStateHandle.a_4 as BackupInspector).checkRestoreTarget()
            uiState.update { it.copy(checkState = result) }
        }
    }

    /** 导入在备份目录中找到的备份；已有导入进行时忽略。 */
    private fun verifyPickedFile(found: HostBackupFile) {
        if (importJob?.isActive == true) {
            return
        }
        uiState.update { it.copy(importProgress = -1, dialog = null) }
        importJob = viewModelScope.launch {
            inspectPickedBackup((savedStateHandle.a_4 as BackupInspector).stageFoundBackup(found))
        }
    }

    /** 将当前备份交给现有的恢复流程。 */
    private fun restoreBackup(requestProvider: () -> RestoreForm) {
        val request = requestProvider()
        val state = uiState.value
        val selection = state.selection ?: return
        val backup = selection.backup
        // Restore is refused while an import is pending, a submit is outstanding or restore is
        // blocked.
        if (state.importProgress != null || state.submitting || state.restoreBlocked) {
            return
        }
        val display = request.options.synoTix?.display
        if (display != null && !display.isSupported()) {
            return
        }
        val action = cancelCount
        uiState.update { it.copy(submitting = true) }
        restoreJob = viewModelScope.launch {
            request.restore(backup)
            // cancelRestore bumps cancelCount, so a restore finishing after a cancel leaves
            // submitting to any later request.
            if (action == cancelCount) {
                uiState.update { it.copy(submitting = false) }
            }
        }
    }

    /** 在后台删除文件。 */
    fun deleteFile(file: File) {
        // Deleting on appScope lets it finish even after viewModelScope jobs are cancelled.
        appScope.launch(io) {
            // Failures are ignored and the result of delete is not checked.
            runCatching {
                file.delete()
            }
        }
    }

    private suspend fun loadRestoreDefaults() {
    }

    /** 文件名以该来源的后缀结尾且不止后缀时，返回去掉后缀的名称。 */
    private fun stripBackupSuffix(fileName: String, source: BackupVariant): String? {
        val suffix = backupSuffix(source)
        // The length check turns a name that is only the suffix, such as ".vmbk", into null rather
        // than an empty name.
        return fileName.takeIf { it.endsWith(suffix) && it.length > suffix.length }?.removeSuffix(suffix)
    }

    // The names the restore's other steps read this view model by (FileBackupTask.loadBackupSize,
    // the catalog calls above), and the steps they stand for.

    /** The screen's state, as the size check reads it. */
    val state get() = uiState

    /** The newest size check; an older one's result is dropped. */
    @JvmField var sizeRequestId = 0

    /** Where the free space for a restored VM is read (the backup catalog). */
    val storageSource get() = savedStateHandle.a_4 as BackupInspector

    /** The scope a checked restore is started in. */
    val scope get() = viewModelScope

    /** Where a checked restore is handed over. */
    val workContext get() = io

    /** Hands [request] to the restore launcher; a failed hand-over is only logged. */
    suspend fun startRestore(request: RestoreNewVmRequest) {
        runCatching { (savedStateHandle.b as VmRestoreManager).restore(request) }
            .onFailure { VMOSLogger.et("CreateRestore", "restore hand-over failed request=%s", request.requestId, it) }
    }

    /** Restores [backup] as a new VM with this form, once the size check passes. */
    private suspend fun RestoreForm.restore(backup: SelectedBackup) =
        loadBackupSize(++sizeRequestId, this@RestoreViewModel, backup, this)

    /** The form's settings as the restore reads them: its screen, whose custom size must be one that can be drawn. */
    private val RestoreForm.options get() = this
    private val RestoreForm.synoTix: SolvoZaSetting get() = screen
    private val SolvoZaSetting.display: ScreenSpec? get() = spec
    private fun ScreenSpec.isSupported() = isValid

    /** Stages a picked document through the downloader; its progress shows while this import is the newest. */
    private suspend fun BackupInspector.stagePickedFile(uri: Uri): StagedBackup {
        val generation = importGeneration
        val downloader = savedStateHandle.c as BackupDownloader
        return stagedOrEnded(generation) {
            downloader.download(uri, MultiActionLambda(this@RestoreViewModel, generation, 4)) as StagedBackup
        }
    }

    /** Copies a backup found on host storage into the staging folder, as a picked one is staged. */
    private suspend fun BackupInspector.stageFoundBackup(found: HostBackupFile): StagedBackup {
        val generation = importGeneration
        val progress = MultiActionLambda(this@RestoreViewModel, generation, 4)
        return stagedOrEnded(generation) { stageFoundFile(found) { percent -> progress.g(percent) } }
    }

    /**
     * The staged backup, or the import ended: too little storage shows its dialog, another failure
     * is reported and shows the read failure; either only while [generation] is the newest import.
     */
    private suspend inline fun stagedOrEnded(generation: Int, stage: () -> StagedBackup): StagedBackup =
        try {
            stage()
        } catch (error: CancellationException) {
            throw error
        } catch (error: InsufficientStorageException) {
            if (generation == importGeneration) {
                uiState.update { it.copy(importProgress = null, dialog = InsufficientStorage(error.availableBytes, error.requiredBytes)) }
            }
            throw CancellationException("backup not staged")
        } catch (error: Exception) {
            if (generation == importGeneration) {
                VMOSLogger.et("CreateRestore", "backup staging failed", error)
                (savedStateHandle.e as (String, Throwable?) -> Unit)("backup staging failed", error)
                onFinished(null, BackupVerifyState.ReadFailed)
            }
            throw CancellationException("backup not staged")
        }

    /**
     * The restore target check: the selected backup's unpacked size and 1 GiB beside it must be
     * free where VMs are written, the rule of the restore's size check; unknown free space passes.
     */
    private suspend fun BackupInspector.checkRestoreTarget(): BackupCheckState {
        val backup = uiState.value.selection?.backup ?: return BackupCheckState.Passed
        val available = withContext(io) { runCatching { load()?.availableBytes }.getOrNull() }
        val required = backup.manifest.unpackedBytes + 1073741824L
        return if (available != null && available in 1 until required) {
            BackupCheckState.NotEnoughStorage(available, required)
        } else {
            BackupCheckState.Passed
        }
    }

    private fun backupSuffix(source: BackupVariant): String =
        when (source) {
            BackupVariant.VMOS_PRO -> ".vmbk"
            BackupVariant.VMOS_PLUS -> "_\u5907\u4efd.zip"
        }

    companion object {
        /** [inspectPickedBackup] in the static (owner, staged) form app.backup.BackupContinuation re-enters it by. */
        @JvmStatic
        suspend fun resolvePickedFile(owner: RestoreViewModel, staged: StagedBackup) = owner.inspectPickedBackup(staged)
    }
}

/** The restore view model's helpers under the names its jobs read them by: [restoreManager] hands a checked restore on (VmRestoreManager). */
class RestoreDependencies(@JvmField val restoreManager: Any?)
