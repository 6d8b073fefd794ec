package app.vm.model

/** The phantom process limit is raised and its readback shows it in effect. */
object LimitApplied : OpResult {
    override fun toString(): String = "LimitApplied"
}
