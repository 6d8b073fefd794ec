package app.telsaro

/** The VM lifecycle as the VM repository names it: the same type as [obvaza.HostEnvironment]. */
typealias VmLifecycle = obvaza.HostEnvironment
