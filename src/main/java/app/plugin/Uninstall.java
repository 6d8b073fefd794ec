/*
 * Plugin action asking to uninstall one plugin kind; its equality, hash and text depend only on
 * that kind.
 */
package app.plugin;

import app.vm.model.PluginKind;

public final class Uninstall implements PluginAction {
    public final PluginKind kind;

    public Uninstall(PluginKind kind) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Uninstall)) return false;
        Uninstall uninstall = (Uninstall) obj;
        // Compares kinds by identity; an Install and an Uninstall for the same kind are never
        // equal, because of the instanceof check.
        return this.kind == uninstall.kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Uninstall(kind=" + this.kind + ')';
    }
}
