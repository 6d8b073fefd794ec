/*
 * Dialog state for a plugin that is being worked on: its kind and a flag telling whether it is
 * being switched on. Equality covers both fields.
 */
package app.plugin;

import app.vm.model.PluginKind;

/** A plugin is being worked on; [turnOn] tells whether it is being turned on. */
public final class Working implements DialogState {
    public final PluginKind kind;
    public final boolean turnOn;

    public Working(PluginKind kind, boolean turnOn) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
        this.turnOn = turnOn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Working)) return false;
        Working working = (Working) obj;
        if (this.kind != working.kind) return false;
        // Working states for the same kind differ when one turns the plugin on and the other turns
        // it off.
        return this.turnOn == working.turnOn;
    }

    public final int hashCode() {
        // Computes 31 times the kind hash plus the turnOn hash, which agrees with equals.
        return Boolean.hashCode(this.turnOn) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Working(kind=" + this.kind + ", turnOn=" + this.turnOn + ')';
    }
}
