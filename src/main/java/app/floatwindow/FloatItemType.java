/*
 * Names seven kinds of floating item, PICTURE through CONFIRM, with ordinals in declaration order.
 */
package app.floatwindow;

public enum FloatItemType {
    PICTURE,
    BALL,
    PANEL,
    MENU,
    DROP,
    GHOST,
    CONFIRM;
}
