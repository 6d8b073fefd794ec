/*
 * Lists the four states a preflight can be in.
 */
package app.boot;

public enum PreflightState {
    UNVERIFIED,
    CHECK_FAILED,
    EXECUTION_FAILED,
    BACKGROUND_REQUIRED;
}
