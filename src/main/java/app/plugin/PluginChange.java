/*
 * Immutable value pairing a PluginKind with a boolean turnOn. The constructor also copies both
 * into pluginId and enabled, so each value can be read under two names. equals and hashCode look
 * only at kind and turnOn, which is enough because the aliases always hold the same values.
 */
package app.plugin;

import app.vm.model.PluginKind;

public final class PluginChange {
    public final PluginKind kind;
    public final boolean turnOn;
    /** The plugin and the wanted state under the names the install jobs read (app.solvoza.BackgroundJob kinds 11, 12). */
    public final PluginKind pluginId;
    public final boolean enabled;

    public PluginChange(PluginKind kind, boolean turnOn) {
        za.j_2.g(kind, "kind");
        this.kind = kind;
        this.turnOn = turnOn;
        this.pluginId = kind;
        this.enabled = turnOn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PluginChange) {
            PluginChange pluginChange = (PluginChange) other;
            if (this.kind != pluginChange.kind) {
                return false;
            }
            if (this.turnOn != pluginChange.turnOn) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a kind hashing to 1 yields
        // 1262 when turning on and 1268 when turning off.
        return Boolean.hashCode(this.turnOn) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PluginChange(kind=" + this.kind + ", turnOn=" + this.turnOn + ")";
    }
}
