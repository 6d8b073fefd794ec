package app.permission;

/**
 * What a remembered permission request tells its screen: whether every permission is granted,
 * whether a request is still open, and the action that asks for them.
 */
public final class PermissionRequest {
    public final boolean granted;
    public final boolean pending;
    public final ya.a_2 request;

    public PermissionRequest(boolean granted, boolean pending, ya.a_2 request) {
        this.granted = granted;
        this.pending = pending;
        this.request = request;
    }
}
