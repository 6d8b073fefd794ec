package app.telsaro

/** The host monitor as the VM repository names it: the same type as [obvaza.Engine] (binding 25). */
typealias VmMonitor = obvaza.Engine
