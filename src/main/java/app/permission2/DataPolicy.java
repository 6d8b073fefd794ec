/*
 * PermissionStateMachine.apply switches on ordinal (KEEP 0, BLOCK 1, CLEAR 2), so declaration
 * order matters.
 */
package app.permission2;

public enum DataPolicy {
    KEEP,
    BLOCK,
    CLEAR;
}
