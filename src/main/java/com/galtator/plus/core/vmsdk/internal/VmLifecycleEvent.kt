package com.galtator.plus.core.vmsdk.internal

/** A step of a ROM install or upgrade as RomInstallJob sends it: a running stage, a failure or the final idle state. */
typealias VmLifecycleEvent = app.vm.model.BackupState
