package permission;

import java.util.List;

/** A request for a list of permissions that keeps in a PermissionMemory that they were asked for. */
public final class PermissionRequester {
    public final PermissionMemory memory;
    public final List permissions;

    public PermissionRequester(PermissionMemory memory, List permissions) {
        this.memory = memory;
        this.permissions = permissions;
    }
}
