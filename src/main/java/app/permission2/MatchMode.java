/*
 * Two constants whose ordinals follow declaration order: ALL is 0, ANY is 1.
 */
package app.permission2;

public enum MatchMode {
    ALL(),
    ANY();
}
