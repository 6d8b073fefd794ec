package app.sync

import app.vm2.VmRepository

/** The host monitor the create screen reads the host's memory and storage from (SuspendTask kind 2). */
val VmRepository.hostInfo: Any get() = monitor
