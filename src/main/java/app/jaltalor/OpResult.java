package app.jaltalor;

/** A ROM row's display texts as app.runtime.DispatchLambda kind 13 holds them; every RomRowTexts is one. */
public interface OpResult {
}
