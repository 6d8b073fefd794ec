/*
 * Three outcomes, WAIT, DRAW and REJECT, with no fields or methods attached.
 */
package app.solvoza;

public enum GestureDecision {
    WAIT,
    DRAW,
    REJECT,
}
