package background

/** The diagnostics' operation kinds (TASK_APP_INSTALL ...) under the name the task center reads them by. */
typealias DiagnosticKind = background.VmTask
