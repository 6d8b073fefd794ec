/*
 * Four card size constants; their ordinals follow declaration order, starting with MICRO at 0.
 */
package app.vmlist2;

public enum CardSize {
    MICRO,
    COMPACT,
    STANDARD,
    SOLO;

}
