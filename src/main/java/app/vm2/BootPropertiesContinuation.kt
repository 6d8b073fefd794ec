package app.vm2

/** The restore's shared progress counters, under the name the restore task builds them by. */
typealias BootPropertiesContinuation = InstallProgressCounters
