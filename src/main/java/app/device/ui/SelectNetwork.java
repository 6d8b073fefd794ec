package app.device.ui;

import app.device.profile.NetworkType;

import org.jetbrains.annotations.NotNull;

/**
 * Selection of a network type; equality and hash follow type alone.
 */
public final class SelectNetwork implements DeviceInfoSelection {
    public final NetworkType type;

    public SelectNetwork(@NotNull NetworkType type) {
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SelectNetwork)) {
                return false;
            } else {
                SelectNetwork that = (SelectNetwork) other;
                // Compared by reference, so only the same NetworkType instance counts as equal.
                if (this.type != that.type) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return "SelectNetwork(type=" + this.type + ")";
    }
}
