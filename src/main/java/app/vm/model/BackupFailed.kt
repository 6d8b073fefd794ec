package app.vm.model

/** A failed step with its message ([kind]), its technical detail and whether a retry can help. */
fun BackupFailed(kind: ErrorInfo, technicalDetail: String?, retryable: Boolean): Failed =
    Failed(kind, technicalDetail, retryable, null, null, null, null)
