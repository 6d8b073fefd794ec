package app.vm.model

/** Activation progress: nothing under way yet (the activation screen's start). */
object Idle : ActivationProgress {
    override fun toString(): String = "Idle"
}
