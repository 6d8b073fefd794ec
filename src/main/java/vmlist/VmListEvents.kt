package vmlist

import app.vmlist.VmListAction

// The home VM list's events without their own data, and the two that carry a VM, as the list's
// view model handles them (app.actions.ActionHandler kind 14, VmListViewModel.onEvent).

/** Reloads the list: marks it dirty and bumps its refresh count (pull to refresh, retry). */
data object MarkDirty : VmListAction

/** Renders the VM previews again. */
data object RefreshPreviews : VmListAction

/** Drops the cached VM previews. */
data object ResetPreviews : VmListAction

/** Counts one more revision of the list, so that its state is emitted anew. */
data object BumpRevision : VmListAction

/** Clears the message shown on the list. */
data object ClearMessage : VmListAction

/** Hides the setup-readiness banner. */
data object ReadinessDismissed : VmListAction

/** Confirms the open batch-deletion dialog. */
data object ConfirmBatch : VmListAction

/** Asks for a VM's home-screen shortcut. */
data object CreateShortcut : VmListAction
