package app.device.ui;

import device.profile.DeviceProperty;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * One field being edited: its property, the draft text and the issues found for it.
 */
public final class DeviceFieldEdit {
    public final DeviceProperty field;
    public final String draft;
    public final Set issues;

    public DeviceFieldEdit(@NotNull DeviceProperty field, @NotNull String draft, @NotNull Set issues) {
        j_2.g(field, "field");
        j_2.g(draft, "draft");
        this.field = field;
        this.draft = draft;
        this.issues = issues;
    }

    @NotNull
    public static DeviceFieldEdit copy(DeviceFieldEdit edit, String draft, LinkedHashSet issues, int mask) {
        DeviceProperty field = edit.field;

        if ((mask & 2) != 0) {
            draft = edit.draft;
        }

        j_2.g(field, "field");
        j_2.g(draft, "draft");
        return new DeviceFieldEdit(field, draft, issues);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeviceFieldEdit)) {
                return false;
            }

            DeviceFieldEdit that = (DeviceFieldEdit)other;
            // field is compared by reference.
            if (this.field != that.field) {
                return false;
            }

            if (!j_2.b(this.draft, that.draft)) {
                return false;
            }

            if (!j_2.b(this.issues, that.issues)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int hash = org.bouncycastle.jcajce.provider.digest.a_2.b(this.field.hashCode() * 31, 31, this.draft);
        return this.issues.hashCode() + hash;
    }

    @NotNull
    public String toString() {
        return "DeviceFieldEdit(field=" + this.field + ", draft=" + this.draft + ", issues=" + this.issues + ")";
    }
}
