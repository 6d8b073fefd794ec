package app.vm.model

/** A boot's failure, as the display screen reads a boot's progress: the progress Failed. */
typealias BootFailed = Failed
