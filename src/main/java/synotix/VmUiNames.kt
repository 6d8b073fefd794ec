package synotix

/** The release build's name of the VM settings screen's state, as VmUiKt imports it. */
typealias a1_2 = SynoTixUiState
