/*
 * Settings action whose only state is the locked flag; equality and hash follow that flag alone.
 */
package synotix;

public final class SetRotationLock implements SettingsAction {
    public final boolean locked;

    public SetRotationLock(boolean locked) {
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetRotationLock)) return false;
        SetRotationLock that = (SetRotationLock) other;
        return this.locked == that.locked;
    }

    @Override
    public final int hashCode() {
        // Example: true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.locked);
    }

    @Override
    public final String toString() {
        return "SetRotationLock(locked=" + this.locked + ")";
    }
}
