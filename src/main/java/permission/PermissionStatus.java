package permission;

/** Whether the permissions a screen asked for are granted, as last read. */
public final class PermissionStatus {
    public final boolean granted;

    public PermissionStatus(boolean granted) {
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PermissionStatus && ((PermissionStatus) other).granted == granted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(granted);
    }

    @Override
    public String toString() {
        return "PermissionStatus(granted=" + granted + ")";
    }
}
