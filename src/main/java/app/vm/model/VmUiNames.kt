package app.vm.model

// The release build's names of these model classes, as VmUiKt imports them.
typealias g0_2 = RunningProgress
typealias t3 = Failure
typealias u2_2 = NameValidation
typealias v3_2 = KeyedResource
typealias z2_2 = InstallPhase
