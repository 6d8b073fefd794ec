package app.core

import app.home.screen.AppUtils
import app.vm.model.BackupSpec
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import vm.settings.FieldDraft
import vm.settings.SynoTixDraft
import java.io.File
import xlog.logs.LogFileInfo

// Names DispatchFunction2 reads its payloads by.
/** A listed log file's path under the log root. */
internal val LogFileInfo.name: String get() = relativePath

/** A listed log file's size when it was listed. */
internal val LogFileInfo.size: Long get() = sizeBytes

/** The bytes [file] holds now: its length, or for a directory the length of every file under it. */
internal fun AppUtils.sizeOf(file: File): Long =
    if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()

// A settings draft's fields under the names kinds 23 to 26 use.
internal val SynoTixDraft.capabilityState: FieldDraft? get() = capabilities
internal val SynoTixDraft.selectedValue: SolvoZaSetting? get() = screen
internal val SynoTixDraft.backup: BackupSpec? get() = orientation

/** The draft with the named fields replaced; the others kept. */
internal fun SynoTixDraft.copy(
    plugins: Map<*, *>? = this.plugins,
    capabilityState: FieldDraft? = this.capabilities,
    selectedValue: SolvoZaSetting? = this.screen,
    backup: BackupSpec? = this.orientation,
): SynoTixDraft = SynoTixDraft(
    fullscreen, selectedValue, backup, refreshRate, capabilityState, hostSdCard, plugins, deviceInfo, hostWallpaper, rotationLocked,
)

/** The capabilities draft with [capabilities] as its edited value; the touched fields kept. */
internal fun FieldDraft.withCapabilities(capabilities: VmCapabilities): FieldDraft = FieldDraft(capabilities, touched)

/** Where the crash alert's follow-up work runs (DispatchFunction2 kind 6). */
internal val app.concurrent.CrashAlertController.executor: java.util.concurrent.ScheduledExecutorService get() = scheduler

/** The id of the mine tab's latest save request; only its failure may touch the screen (MineTaskContinuation kind 4). */
internal val app.home.screen.DeviceSettingsViewModel.saveRequestId: Long get() = requestCounter

/** Whether the registry can save [value] (the release build's name of canBeSaved). */
internal fun androidx.compose.runtime.saveable.SaveableStateRegistry.b(value: Any?): Boolean = canBeSaved(value!!)
