/*
 * Plugin action asking to install one plugin kind; its equality, hash and text depend on that kind
 * alone.
 */
package app.plugin;

import app.vm.model.PluginKind;

public final class Install implements PluginAction {
    public final PluginKind kind;

    public Install(PluginKind kind) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Install)) return false;
        Install install = (Install) obj;
        // Compares kinds by identity, so two Install objects for the same kind are equal.
        return this.kind == install.kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Install(kind=" + this.kind + ')';
    }
}
