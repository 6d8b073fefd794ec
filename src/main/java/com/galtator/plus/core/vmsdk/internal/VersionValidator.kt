package com.galtator.plus.core.vmsdk.internal

/**
 * The form a VM session id must have to be recorded: a UUID, the form the crash diagnostics
 * accept for boot session ids. Ids of another form are dropped, not stored.
 */
object VersionValidator {
    @JvmField
    val pattern = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    /** The same pattern, under the name the event listener reads. */
    @JvmField
    val sessionIdPattern = pattern
}
