// Stand-in: the panel state that only app.runtime.DispatchLambda kind 2 casts its second argument to; nothing creates
// that kind. Type only.
package app.panelstate;

public final class PanelState {
    private PanelState() {
    }
}
