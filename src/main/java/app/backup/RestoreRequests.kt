package app.backup

/** Runs the restore target check again. */
object SaveContinuation : CreateVmRequest

/** Drops the running or finished target check. */
object DeviceInfoAction : CreateVmRequest

/** Runs the target check again when one was asked for. */
object HostSdCardContinuation : CreateVmRequest

/** Restores the selected backup as a new VM. */
object DeviceDefaults : CreateVmRequest

/** Dismisses the screen's dialog. */
object DragState : CreateVmRequest
