package app.vmdetail

/** Starts the VM. */
object StartVmEvent : UiEvent

/** Stops the VM. */
object StopVmEvent : UiEvent

/** Restarts the VM. */
object RestartVmEvent : UiEvent

/** Closes the open dialog (the stop or restart confirmation). */
object DismissDialogEvent : UiEvent

/** Dismisses the error (the upgrade failure). */
object DismissErrorEvent : UiEvent

/** Opens the rename dialog with the names already taken. */
object StartRenameEvent : UiEvent

object VmActionEvents {
    /** The events that change the VM (dropped while it is busy): start, stop, restart, rename and ROM upgrade. */
    @JvmStatic
    fun isVmAction(event: Any?): Boolean =
        event === StartVmEvent || event === StopVmEvent || event === RestartVmEvent || event === StartRenameEvent ||
            event is ConfirmRenameEvent || event is RequestRomUpgradeEvent || event is ConfirmRomUpgradeEvent
}
