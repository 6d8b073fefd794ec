package a7

/** The VM event panel's event handler (VmUiKt.VmEventPanel, kind 8): hands each event of the panel to the screen's onEvent. */
class VmEventPanelHandler(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(event: Any?) = onEvent(event)
}
