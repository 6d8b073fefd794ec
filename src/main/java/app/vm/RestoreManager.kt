package app.vm

/**
 * The restore launcher under the names the VM list's restore tasks read it by (VmActionRunner:
 * its state, kind 12, and its events, kind 17).
 */
typealias RestoreManager = VmRestoreManager

typealias RestoreEvents = VmRestoreManager
