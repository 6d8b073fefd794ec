package app.vm.model

/** The VM status codes under the name the plugin-status read gives them (as domain.BackupErrorCode does). */
typealias ErrorCode = VmStatusCode

/** A status message with its format arguments, as the plugin-status read builds it: a [KeyedResource]. */
fun ErrorInfo(code: VmStatusCode, args: List<Any?>): ErrorInfo = KeyedResource(code, args)

/**
 * One plugin kind's state in a VM, as the plugin-status read reports it: whether it is installed,
 * whether the VM's ROM supports it ([error] says why not), and the engine's install status.
 */
data class PluginStatus(
    val kind: PluginKind,
    val installed: Boolean,
    val supported: Boolean,
    val error: ErrorInfo?,
    val status: PluginInstallStatus,
)
