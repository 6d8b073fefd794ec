package app.ui.event

import app.vm.model.ErrorInfo

/** A failed operation, as a screen reports it to the user. */
data class ErrorEvent(val error: ErrorInfo)
