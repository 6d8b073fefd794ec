package app.orientation

import app.solvoza.SolvoZaUiState

/**
 * The activity orientation a shown VM display asks for: landscape (6, sensor landscape) when the
 * guest display, turned by its rotation, is wider than high, else portrait (1).
 */
fun requestedOrientationOf(uiState: SolvoZaUiState): Int {
    val display = uiState.display
    val quarterTurn = uiState.rotationDegrees % 180 == 90
    return if ((display.widthPx > display.heightPx) xor quarterTurn) 6 else 1
}
