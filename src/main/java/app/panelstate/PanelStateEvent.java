package app.panelstate;

/** A panel's scroll position as its collector hands it on (app.floatwindow.CallbackAdapter's last kind). */
public interface PanelStateEvent {
}
