package app.vm.model

/** The startup gate that lets a checked request be dispatched at once. */
object StateMarker : ResultHolder {
    override fun toString(): String = "StateMarker"
}
