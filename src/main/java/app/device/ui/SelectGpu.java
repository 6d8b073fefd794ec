package app.device.ui;

import device.profile.NetworkValue;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection of a GPU value; equality and hash follow choice alone, so selections of equal choices
 * are interchangeable as keys.
 */
public final class SelectGpu implements DeviceInfoSelection {
    public final NetworkValue choice;

    public SelectGpu(@NotNull NetworkValue choice) {
        j_2.g(choice, "choice");
        this.choice = choice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SelectGpu)) {
                return false;
            } else {
                SelectGpu that = (SelectGpu) other;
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
        return "SelectGpu(choice=" + this.choice + ")";
    }
}
