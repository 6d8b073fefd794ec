package app.device.ui;

import device.profile.DeviceProperty;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection naming which device property is being edited.
 */
public final class EditField implements DeviceInfoSelection {
    public final DeviceProperty field;

    public EditField(@NotNull DeviceProperty field) {
        j_2.g(field, "field");
        this.field = field;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof EditField)) {
                return false;
            } else {
                EditField that = (EditField) other;
                // Compared by reference, so only the same DeviceProperty instance counts as equal.
                if (this.field != that.field) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        return this.field.hashCode();
    }

    @NotNull
    public String toString() {
        return "EditField(field=" + this.field + ")";
    }
}
