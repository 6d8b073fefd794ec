/*
 * Two display modes that ControlSheet passes on to SolvoZaCard.
 */
package app.ui.components;

public enum SolvoZaMode {
    FULL_SCREEN,
    FLOAT
}
