package app.sdk

/** The VM repository under the name VmTaskCoroutine2's first-boot kind types it by (VmCreateViewModel.vmRepository). */
typealias VmRepository = app.vm2.VmRepository
