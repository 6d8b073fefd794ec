package vmdetail

/** The detail screen's transient state (rename dialog, message ...), as its rename task updates it. */
typealias VmDetailUiState = app.vmdetail.TransientState

/** The rename dialog: current name, the other VMs' names, error, saving. */
typealias RenameDialogState = app.vmdetail.VmRenameState
