/*
 * Settings event carrying whether rotation is locked. Two events are equal exactly when their
 * locked flags match, and the hash is the flag's Boolean hash, so events compare by value.
 */
package app.permission2;

/** Describe RotationLockChanged in the settings feature. */
public final class RotationLockChanged implements SettingsEvent {
    public final boolean locked;

    public RotationLockChanged(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationLockChanged)) {
            return false;
        }
        return this.locked == ((RotationLockChanged) obj).locked;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.locked);
    }

    @Override
    public String toString() {
        return "RotationLockChanged(locked=" + this.locked + ")";
    }
}
