/*
 * The side of the host area the ball docks to; PopupLayout switches on its ordinal.
 */
package app.floatwindow;

public enum Edge {
    LEFT,
    RIGHT
}
