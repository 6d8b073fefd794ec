/*
 * Dialog state value pairing a plugin kind with a float install progress, with equality on both
 * fields.
 */
package app.plugin;

import app.vm.model.PluginKind;

/** A plugin is being installed; [fraction] is the install progress. */
public final class Installing implements DialogState {
    public final PluginKind kind;
    public final float fraction;

    public Installing(PluginKind kind, float fraction) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
        this.fraction = fraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Installing)) return false;
        Installing installing = (Installing) obj;
        if (this.kind != installing.kind) return false;
        // Float.compare treats two NaN fractions as equal and keeps 0.0f apart from -0.0f, so
        // equals agrees with Float.hashCode.
        return Float.compare(this.fraction, installing.fraction) == 0;
    }

    public final int hashCode() {
        // Computes 31 times the kind hash plus the fraction hash, the same scheme that Downloading
        // uses.
        return Float.hashCode(this.fraction) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Installing(kind=" + this.kind + ", fraction=" + this.fraction + ')';
    }
}
