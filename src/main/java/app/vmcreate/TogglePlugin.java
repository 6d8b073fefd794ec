/*
 * Immutable Action asking to turn one PluginKind on or off. The kind passes through j_2.g on
 * construction, and both fields take part in equality, hash and string form.
 */
package app.vmcreate;

import app.vm.model.PluginKind;
import za.j_2;

public final class TogglePlugin implements Action {

    public final PluginKind kind;
    public final boolean enabled;

    public TogglePlugin(PluginKind kind, boolean enabled){
        j_2.g(kind, "kind");
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof TogglePlugin)){
            return false;
        }
        TogglePlugin togglePlugin = (TogglePlugin) other;
        return kind == togglePlugin.kind && enabled == togglePlugin.enabled;
    }

    @Override
    public final int hashCode(){
        // The hash is 31 times the kind's hash plus Boolean.hashCode(enabled). For example, a kind
        // hashing to 2 with enabled true gives 62 + 1231 = 1293.
        return Boolean.hashCode(enabled) + (kind.hashCode() * 31);
    }

    @Override
    public final String toString(){
        return "TogglePlugin(kind=" + kind + ", enabled=" + enabled + ")";
    }
}
