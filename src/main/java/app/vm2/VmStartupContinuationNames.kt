package app.vm2

// Names VmStartupContinuation's restore and ROM download flows use.

/** The restore's shared setup input: the progress counters the restore, its failure step and its cleanup read. */
typealias BootPropertiesContinuation = InstallProgressCounters

/** The ROM download's end-state mapping under the name the download flow gives it: [StringMapper] of that kind. */
@Suppress("UNUSED_PARAMETER")
fun StringMapper(downloadEmitter: Int, unused: Unit = Unit): StringMapper = StringMapper(downloadEmitter)
