package app.device.ui;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection carrying the typed draft text; equal texts give equal selections and equal hashes.
 */
public final class ChangeDraft implements DeviceInfoSelection {
    public final String text;

    public ChangeDraft(@NotNull String text) {
        j_2.g(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ChangeDraft)) {
                return false;
            } else {
                ChangeDraft that = (ChangeDraft) other;
                if (!j_2.b(this.text, that.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // String hash of text, consistent with equals looking only at text.
        return this.text.hashCode();
    }

    @NotNull
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("ChangeDraft(text=", this.text, ")");
    }
}
