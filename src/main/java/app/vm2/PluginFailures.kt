package app.vm2

import app.vm.model.Failed
import app.vm.model.VmStatusCode

/** The failures the initial-plugin finalization records ([PluginFinalizer] calls them by the holder name i_2). */
internal object PluginFailures {
    /** The failure of [code] with its [args], [reason] as its technical detail: io.sentry.hints.i_2.o. */
    fun o(code: VmStatusCode, vararg args: Any?, reason: String?): Failed = io.sentry.hints.i_2.o(code, args, reason)
}
