package groups;

/** The screen panel's state as app.ui.SolvoZaContent's group row names it; app.screen.ScreenPanelState is the one. */
public interface GroupItem {
}
