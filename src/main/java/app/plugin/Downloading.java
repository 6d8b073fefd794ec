/*
 * Dialog state value pairing a plugin kind with a float progress; two instances are equal when the
 * kind and the fraction both match.
 */
package app.plugin;

import app.vm.model.PluginKind;

/** A plugin's content is being downloaded; [fraction] is the download progress. */
public final class Downloading implements DialogState {
    public final PluginKind kind;
    public final float fraction;

    public Downloading(PluginKind kind, float fraction) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
        this.fraction = fraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Downloading)) return false;
        Downloading downloading = (Downloading) obj;
        if (this.kind != downloading.kind) return false;
        // Float.compare is used rather than ==, so two NaN fractions are equal and 0.0f differs
        // from -0.0f, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.fraction, downloading.fraction) == 0;
    }

    public final int hashCode() {
        // Computes 31 times the kind hash plus the fraction hash, so equal values always hash
        // alike.
        return Float.hashCode(this.fraction) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Downloading(kind=" + this.kind + ", fraction=" + this.fraction + ')';
    }
}
