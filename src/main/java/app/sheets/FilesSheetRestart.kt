package app.sheets

/** The files sheet's restart: backup ActionDispatcher kind 3 takes (model, gcbToken, closeVm, onDismiss, changed) and calls FilesSheet again. */
typealias FilesSheetRestart = app.backup.event.ActionDispatcher
