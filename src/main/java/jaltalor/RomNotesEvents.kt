package jaltalor

// The ROM-update section's events without data, as RomNotesViewModel's onEvent handles them
// (app.actions.ActionHandler kind 15).

/** Closes the sheet and drops a pending confirmation. */
data object CloseSheet : RomNotesEvent

/** Adds the sheet's enabled ROM targets to the store's snoozed set, then closes the sheet. */
data object SyncVmIds : RomNotesEvent

/** Starts the upgrade that waits for confirmation, if its row and conditions still hold. */
data object ConfirmUpgrade : RomNotesEvent

/** Drops the pending upgrade confirmation. */
data object ClearConfirm : RomNotesEvent

/** Clears the section's message. */
data object ResetRomNotes : RomNotesEvent
