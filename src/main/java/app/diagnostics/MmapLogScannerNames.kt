package app.diagnostics

/** The failure-log collector (it lists the mmap'ed xlog files), as app/core/DispatchFunction2.kt kind 16 names it. */
typealias MmapLogScanner = FailureLogCollector
