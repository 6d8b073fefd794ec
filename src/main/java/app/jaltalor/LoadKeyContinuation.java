package app.jaltalor;

/**
 * The home's ROM-update band (HomeJaltaLorUiState.band): NoUpdate, Available (with the number of VMs
 * that have an update) or Upgrading (with the number of running upgrades).
 */
public interface LoadKeyContinuation extends JaltaLorStatus {
}
