package app.vm.model

/** The VM status codes under the name the plugin-status read gives them (as domain.BackupErrorCode does). */
typealias ErrorCode = VmStatusCode

/** A status message with its format arguments, as the plugin-status read builds it: a [KeyedResource]. */
fun ErrorInfo(code: VmStatusCode, args: List<Any?>): ErrorInfo = KeyedResource(code, args)

/**
 * One plugin kind's state in a VM, as the plugin-status read reports it and the plugins page lists it: whether it is
 * installed, whether the VM's ROM supports it (the reason says why not), and the engine's install status.
 */
typealias PluginStatus = PluginState2
