/*
 * Action carried by each HostPermissionTransition that PermissionStateMachine returns.
 */
package app.permission2;

public enum PermissionAction {
    NONE,
    REQUEST,
    SETTINGS,
    ENABLE,
    DISABLE;
}
