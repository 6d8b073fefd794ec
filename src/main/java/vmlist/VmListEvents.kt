package vmlist

import app.vmlist.VmListAction

// The home VM list's events without their own data, and the two that carry a VM, as the list's
// view model handles them (app.actions.ActionHandler kind 14, VmListViewModel.onEvent).

/** Reloads the list: marks it dirty and bumps its refresh count (pull to refresh, retry). */
data object MarkDirty : VmListAction

/** Stores the readiness banner's dismissal, readiness_band_dismissed (PreviewScaleJob kind 3): the banner's dismiss. */
data object RefreshPreviews : VmListAction

/** Saves the other view mode, grid or list (PreviewScaleJob kind 4): the view toggle. */
data object ResetPreviews : VmListAction

/** Counts one more revision and closes the open dialog: clears the message, the VM being renamed and the deletion target. */
data object BumpRevision : VmListAction

/** Clears the list's toast. */
data object ClearMessage : VmListAction

/** Clears the list's message. */
data object ReadinessDismissed : VmListAction

/** Confirms the open batch deletion (acts only while the dialog holds a VmBatch). */
data object ConfirmBatch : VmListAction

/** Asks for a home-screen shortcut; answered with the "unsupported" message. */
data object CreateShortcut : VmListAction
