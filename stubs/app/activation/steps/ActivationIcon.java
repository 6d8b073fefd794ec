package app.activation.steps;

/**
 * Stand-in: the activation step's illustration app.solvoza.ComposeContentLambda kind 2 (the battery step) names;
 * nothing creates that kind.
 */
public enum ActivationIcon {
    BATTERY
}
