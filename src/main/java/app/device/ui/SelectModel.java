package app.device.ui;

import device.profile.DeviceInfoBase;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection of a model entry; equality and hash follow choice, so equal choices give equal
 * selections.
 */
public final class SelectModel implements DeviceInfoSelection {
    public final DeviceInfoBase choice;

    public SelectModel(@NotNull DeviceInfoBase choice) {
        this.choice = choice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SelectModel)) {
                return false;
            } else {
                SelectModel that = (SelectModel) other;
                if (!j_2.b(this.choice, that.choice)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // Uses only choice, matching equals.
        return this.choice.hashCode();
    }

    @NotNull
    public String toString() {
        return "SelectModel(choice=" + this.choice + ")";
    }
}
