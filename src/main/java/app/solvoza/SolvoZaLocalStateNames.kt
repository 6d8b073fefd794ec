package app.solvoza

import app.vm.model.BackupState
import app.vm.model.ProgressValue
import app.vm.model.SavedScreenshot
import app.vm.model.VmDisplayConfig
import app.vm.model.VmState

/*
 * SolvoZaLocalState under the names SolvoZaSurface reads and copies it by. Each Kotlin name is a
 * field of the one state class: rotation is rotationDegrees, vmState status, bootStatus
 * bootProgress, errorMessage bootFailureRes, message messageRes, inputPanelVisible
 * textEditorVisible, clipboardOffered pastePending, sendingClipboard textSubmitting,
 * controlsVisible panelExpanded, runningAttachCount completedBoots, bootHintVisible bootLatched.
 */

val SolvoZaLocalState.rotation: Int get() = rotationDegrees
val SolvoZaLocalState.vmState: VmState get() = status
val SolvoZaLocalState.bootStatus: BackupState? get() = bootProgress
val SolvoZaLocalState.errorMessage: Int? get() = bootFailureRes
val SolvoZaLocalState.message: Int? get() = messageRes
val SolvoZaLocalState.inputPanelVisible: Boolean get() = textEditorVisible
val SolvoZaLocalState.clipboardOffered: Boolean get() = pastePending
val SolvoZaLocalState.sendingClipboard: Boolean get() = textSubmitting
val SolvoZaLocalState.controlsVisible: Boolean get() = panelExpanded
val SolvoZaLocalState.runningAttachCount: Int get() = completedBoots
val SolvoZaLocalState.bootHintVisible: Boolean get() = bootLatched
/** The launch's failure message is the screen's start-failure message; its launch count is the attach count. */
val SolvoZaLocalState.errorMessageRes: Int? get() = bootFailureRes
val SolvoZaLocalState.launchCount: Int get() = completedBoots

/** A copy with the given fields changed, under either name of each field. */
fun SolvoZaLocalState.copy(
    machineName: String? = this.machineName,
    machineUuid: String? = this.machineUuid,
    rotationDegrees: Int = this.rotationDegrees,
    rotationPending: Boolean = this.rotationPending,
    textEditorVisible: Boolean = this.textEditorVisible,
    textSubmitting: Boolean = this.textSubmitting,
    pastePending: Boolean = this.pastePending,
    status: VmState = this.status,
    bootProgress: ProgressValue? = this.bootProgress,
    bootFailureRes: Int? = this.bootFailureRes,
    display: VmDisplayConfig = this.display,
    displayRead: Boolean = this.displayRead,
    bootLatched: Boolean = this.bootLatched,
    completedBoots: Int = this.completedBoots,
    hostDisplay: VmDisplayConfig? = this.hostDisplay,
    surfaceSize: Pair<*, *>? = this.surfaceSize,
    panelExpanded: Boolean = this.panelExpanded,
    floatingBallEnabled: Boolean = this.floatingBallEnabled,
    hostWallpaperVisible: Boolean = this.hostWallpaperVisible,
    fullscreenDisplay: Boolean = this.fullscreenDisplay,
    shuttingDown: Boolean = this.shuttingDown,
    shutdownCompleted: Boolean = this.shutdownCompleted,
    volumePercent: Int? = this.volumePercent,
    muted: Boolean? = this.muted,
    messageRes: Int? = this.messageRes,
    savedScreenshot: Any? = this.savedScreenshot,
    rotation: Int = rotationDegrees,
    vmState: VmState = status,
    bootStatus: ProgressValue? = bootProgress,
    errorMessage: Int? = bootFailureRes,
    message: Int? = messageRes,
    inputPanelVisible: Boolean = textEditorVisible,
    clipboardOffered: Boolean = pastePending,
    sendingClipboard: Boolean = textSubmitting,
    controlsVisible: Boolean = panelExpanded,
    runningAttachCount: Int = completedBoots,
    bootHintVisible: Boolean = bootLatched,
    capturingScreenshot: Boolean = this.capturingScreenshot,
    screenshotReady: Boolean = this.screenshotReady,
    dialog: SolvoZaDialog? = this.dialog,
    isShutdown: Boolean = shutdownCompleted,
    isShuttingDown: Boolean = shuttingDown,
    screenshotPreview: Any? = savedScreenshot,
    launchState: vmstate.VmLaunchState? = this.launchState,
    errorMessageRes: Int? = errorMessage,
    launchCount: Int = runningAttachCount,
    isInputVisible: Boolean = inputPanelVisible,
    isSubmitting: Boolean = sendingClipboard,
    isShortcutRequest: Boolean = this.shortcutRequest,
): SolvoZaLocalState {
    val copied = SolvoZaLocalState(
        machineName, machineUuid, rotation, rotationPending, isInputVisible, isSubmitting, clipboardOffered,
        vmState, bootStatus as? BackupState, errorMessageRes, display, displayRead, bootHintVisible, launchCount,
        hostDisplay, surfaceSize as kotlin.Pair<*, *>?, controlsVisible, floatingBallEnabled, hostWallpaperVisible,
        fullscreenDisplay, isShuttingDown, isShutdown, volumePercent, muted, message, screenshotPreview as SavedScreenshot?,
    )
    copied.capturingScreenshot = capturingScreenshot
    copied.screenshotReady = screenshotReady
    copied.dialog = dialog
    copied.launchState = launchState
    copied.shortcutRequest = isShortcutRequest
    return copied
}

/** The screen's state as the composables read it (displayRead is its displaySettled). */
fun SolvoZaLocalState.toUiState(): SolvoZaUiState = SolvoZaUiState(
    machineName, machineUuid, rotationDegrees, rotationPending, textEditorVisible, textSubmitting, pastePending,
    status, bootProgress, bootFailureRes, display, displayRead, completedBoots, panelExpanded, floatingBallEnabled,
    hostWallpaperVisible, fullscreenDisplay, shuttingDown, shutdownCompleted, volumePercent, muted, hostDisplay,
    messageRes, savedScreenshot,
)

/** The state the screen starts from, before any machine is read. */
fun SolvoZaUiState(): SolvoZaUiState = SolvoZaLocalState().toUiState()

/** The guest display is shown: the VM runs, is not booting, blocked or shutting down. */
val SolvoZaUiState.isDisplaying: Boolean get() = isReady
