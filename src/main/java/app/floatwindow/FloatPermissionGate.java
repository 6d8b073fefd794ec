package app.floatwindow;

import app.solvoza.SolvoZaNavigationAction;

/**
 * The float entry's overlay permission, under the names the display's float actions use: the
 * permission check (kind 0 of the navigation action), the permission dialog's visibility, and
 * whether the user was sent to the overlay settings and is expected back.
 */
public final class FloatPermissionGate extends VisibilityHolder {
    /** Answers whether the app may draw overlays (a Boolean). */
    public final ya.a_2 hasPermission;
    public boolean awaitingResult;

    public FloatPermissionGate(SolvoZaNavigationAction permissionCheck) {
        super(permissionCheck);
        this.hasPermission = permissionCheck;
    }

    public final void setDialogVisible(boolean visible) {
        setVisible(visible);
    }
}
