/*
 * Carries a VmStatusCode key together with a list of arguments as an ErrorInfo, so a status
 * travels with its values. Equality needs the same key constant and args that j_2.b reports equal.
 */
package app.vm.model;

import java.util.List;
import za.j_2;

public final class KeyedResource implements ErrorInfo {
    public final List args;
    public final VmStatusCode key;

    public KeyedResource(VmStatusCode vmStatusCode, List list) {
        j_2.g(vmStatusCode, "key");
        this.key = vmStatusCode;
        this.args = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedResource)) {
            return false;
        }
        KeyedResource keyedResource = (KeyedResource) obj;
        if (this.key == keyedResource.key && j_2.b(this.args, keyedResource.args)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires non-null args, which are dereferenced directly; the key hash is multiplied by
        // 31 before the args hash is added.
        return this.args.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Res(key=" + this.key + ", args=" + this.args + ")";
    }
}
