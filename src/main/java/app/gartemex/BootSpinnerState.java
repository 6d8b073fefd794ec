package app.gartemex;

/** The boot animation's spinner as its restart (app.core.LambdaWrapper kind 8) holds it: a BootVariant. */
public interface BootSpinnerState {
}
