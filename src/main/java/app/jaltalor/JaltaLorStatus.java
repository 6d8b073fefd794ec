package app.jaltalor;

/**
 * The home's ROM-update band as its banner (ComposeUtils.JaltaLorSection) and combiner read it:
 * NoUpdate, Available or Upgrading, held in HomeJaltaLorUiState.band (LoadKeyContinuation).
 */
public interface JaltaLorStatus {
}
