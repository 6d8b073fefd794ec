/*
 * Two states of a panel, with EXPANDED at ordinal 0 and COLLAPSED at ordinal 1.
 */
package app.floatwindow;

public enum PanelState {
    EXPANDED,
    COLLAPSED;
}
