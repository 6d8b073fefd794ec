package app.ui.components;

/**
 * An entry of the VM control sheet's action list, as the sheet's restart lambda (ContentLambda) types it; the callers
 * hand in SolvoZaAction values.
 */
public interface LoadState {
}
