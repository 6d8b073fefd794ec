package app.vm.model

/** Whether a VM may start now: allowed, or the app must run in the background first. */
sealed interface StartupGateResult

object StartupAllowed : StartupGateResult

object BackgroundRequired : StartupGateResult

/** A configuration problem's status text. */
typealias ConfigErrorType = VmStatusCode

/** A configuration problem: its status code and format arguments. */
fun ConfigError(type: VmStatusCode, args: List<Any?>): KeyedResource = KeyedResource(type, args)
