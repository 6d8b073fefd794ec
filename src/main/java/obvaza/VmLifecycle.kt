package obvaza

/** The VM lifecycle as the screenshot store names it: the same type as [HostEnvironment] (binding 4). */
typealias VmLifecycle = HostEnvironment
