package app.vm.model

/** Activation progress: the VM was activated. */
object ActivationSuccess : ActivationProgress
