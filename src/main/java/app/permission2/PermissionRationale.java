/*
 * Which text a permission row shows: its description, or a not-allowed notice.
 */
package app.permission2;

public enum PermissionRationale {
    DESCRIPTION,
    NOT_ALLOWED;

    PermissionRationale() {
    }
}
