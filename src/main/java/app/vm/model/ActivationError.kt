package app.vm.model

/** Activation progress: the activation failed. */
object ActivationError : ActivationProgress
