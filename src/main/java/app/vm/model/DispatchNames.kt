package app.vm.model

// The model's names as app/coroutines/DispatchCoroutine.kt imports them.
/** An event of a VM (status change, crash, guest app change ...). */
typealias VmSignal = VmEvent

/** A VM's status change. */
typealias VmStatusSignal = StatusChanged

/** A VM's display config, as a record whose screen spec is read. */
typealias VmRecord = VmDisplayConfig

/** What the device-info writer reports: a text to show, or that it is done. */
sealed interface DeviceInfoAction

/** A text to show on the device-info screen. */
data class TextAction(val text: ErrorInfo) : DeviceInfoAction

/** The device-info write ended. */
data object DoneAction : DeviceInfoAction
