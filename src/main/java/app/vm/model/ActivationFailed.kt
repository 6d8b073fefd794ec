package app.vm.model

/** Activation progress: pairing or raising the limit failed, for [reason]. */
data class ActivationFailed(val reason: FailureReason) : ActivationProgress
