package app.vm.model

/** The probe has begun raising the phantom process limit. */
object ProbeStarted : OpResult {
    override fun toString(): String = "ProbeStarted"
}
