package model

// The VM model's settings names under the ones app/coroutines/ScreenSyncSuspend.kt (kind 2, the
// stored settings built from the combined sources) imports.
typealias VmCapabilities = app.vm.model.VmCapabilities

/** A VM's screen (resolution and density, or following the host). */
typealias VmScreenSetting = app.vm.model.SolvoZaSetting

/** A VM's screen orientation. */
typealias ScreenOrientationMode = app.vm.model.BackupSpec
