package app.vm.model

/** The startup gate that asks for the background start permission before the VM is entered. */
object BackgroundMarker : ResultHolder {
    override fun toString(): String = "BackgroundMarker"
}
