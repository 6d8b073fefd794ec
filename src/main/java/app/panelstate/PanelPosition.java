package app.panelstate;

/** A panel list's saved scroll position as the apps screen's scroll callbacks take it (app.coroutines.ActionMapper kinds 12 and 14); app.scroll.ScrollPosition is one. */
public interface PanelPosition {
}
