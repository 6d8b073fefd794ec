package app.vmdetail

/** The release build's name of the rename dialog's state, as VmUiKt imports it. */
typealias i1_2 = VmRenameState
