/*
 * Value type asking to switch one plugin kind on or off; two toggles are equal only when both the
 * kind and the direction match.
 */
package app.plugin;

import app.vm.model.PluginKind;

/** A toggle request for one plugin. */
public final class Toggle {
    public final PluginKind kind;
    public final boolean on;

    public Toggle(PluginKind kind, boolean on) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
        this.on = on;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Toggle)) return false;
        Toggle toggle = (Toggle) obj;
        if (this.kind != toggle.kind) return false;
        return this.on == toggle.on;
    }

    public final int hashCode() {
        // Computes 31 times the kind hash plus the boolean hash, so on and off for the same kind
        // usually hash differently.
        return Boolean.hashCode(this.on) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Toggle(kind=" + this.kind + ", on=" + this.on + ')';
    }
}
