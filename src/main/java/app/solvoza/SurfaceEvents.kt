package app.solvoza

/*
 * The running-VM screen's events. The screen's action handler sends them under one set of names
 * (FullscreenToggle, SdCardAction, CatalogLookupState ...) and SolvoZaSurface.onEvent takes them
 * under another (CaptureScreenshot, RotateScreen, PipUnavailable ...): each pair is one event.
 */

/** The event type SolvoZaSurface.onEvent takes. */
typealias SurfaceEvent = RomBackupManager

/** The screenshot action (SolvoZaAction.SCREENSHOT). */
object FullscreenToggle : SolvoZaEvent {
    override fun toString() = "CaptureScreenshot"
}
typealias CaptureScreenshot = FullscreenToggle

/** The rotate action (SolvoZaAction.ROTATE). */
object SdCardAction : SolvoZaEvent {
    override fun toString() = "RotateScreen"
}
typealias RotateScreen = SdCardAction

/** Picture-in-picture is not supported here (TextInputResult.Unsupported). */
object CatalogLookupState : SolvoZaEvent {
    override fun toString() = "PipUnavailable"
}
typealias PipUnavailable = CatalogLookupState

/** Picture-in-picture is turned off for the app (TextInputResult.Denied). */
object DownloadFailed : SolvoZaEvent {
    override fun toString() = "PipDenied"
}
typealias PipDenied = DownloadFailed

/** Entering picture-in-picture failed (TextInputResult.Failed). */
object DownloadCancelledException : SolvoZaEvent {
    override fun toString() = "PipFailed"
}
typealias PipFailed = DownloadCancelledException

/** The controls' hide event is ClearAction. */
val HideControls: ClearAction get() = ClearAction.INSTANCE

/** A volume step is VolumeStep. */
typealias AdjustVolume = VolumeStep

object RetryStart : SolvoZaEvent {
    override fun toString() = "RetryStart"
}

object ToggleControls : SolvoZaEvent {
    override fun toString() = "ToggleControls"
}

object ShowInputPanel : SolvoZaEvent {
    override fun toString() = "ShowInputPanel"
}

object HideInputPanel : SolvoZaEvent {
    override fun toString() = "HideInputPanel"
}

object SendClipboard : SolvoZaEvent {
    override fun toString() = "SendClipboard"
}

object DismissClipboardOffer : SolvoZaEvent {
    override fun toString() = "DismissClipboardOffer"
}

object RefreshDisplay : SolvoZaEvent {
    override fun toString() = "RefreshDisplay"
}

/** The VM is powered off from the display screen's control sheet (its shutdown button). */
object PowerOff : SolvoZaEvent {
    override fun toString() = "PowerOff"
}

object ToggleMute : SolvoZaEvent {
    override fun toString() = "ToggleMute"
}

/** No settings screen for the overlay permission could open (ScreenActionTask case 4). */
object OverlaySettingsUnavailable : SolvoZaEvent {
    override fun toString() = "FloatPermissionOff"
}
typealias FloatPermissionOff = OverlaySettingsUnavailable

object DismissMessage : SolvoZaEvent {
    override fun toString() = "DismissMessage"
}

/** Text typed into the VM's focused field; [composing] marks text still being composed. */
data class CommitText(val text: String, val composing: Boolean) : SolvoZaEvent

/** Text set as the VM's clipboard and pasted. */
data class PasteText(val text: String) : SolvoZaEvent

/** Text offered to paste into the VM (EmitAction mode 0): set as the VM's clipboard and pasted, as [PasteText]. */
data class PreparePasteEvent(val text: String) : SolvoZaEvent

/** Closes the dialog with [dialogId], if it is still the one shown. */
data class DismissDialog(val dialogId: Int) : SolvoZaEvent
