package app.vm.model

/** Activation progress: the pair code was sent and the request is under way. */
object ActivationRequest : ActivationProgress
