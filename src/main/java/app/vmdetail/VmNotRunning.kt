package app.vmdetail

/** The detail screen's answer to an action that needs a running VM while the VM is not running. */
object VmNotRunning : UiEvent
