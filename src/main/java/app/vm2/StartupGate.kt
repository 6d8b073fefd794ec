package app.vm2

/** The start gate as the VM repository names it: the same type as [StateLock] (binding 34). */
typealias StartupGate = StateLock
