/*
 * Two row styles, TITLE and FIELD, which also count as Fonts.
 */
package app.screen;

public enum RefreshRowStyle implements Fonts {
    TITLE,
    FIELD
}
