/*
 * Two-value choice of dismiss mode, WholeBand or ActionOnly, with no behavior of its own.
 */
package app.ui;

public enum DismissMode {
    WholeBand,
    ActionOnly
}
