/*
 * Kind held in HostPermissionState.pending; onRequest only proceeds when it is NONE.
 */
package app.permission2;

public enum PermissionKind {
    NONE,
    RUNTIME,
    SETTINGS;
}
