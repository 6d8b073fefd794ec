/*
 * Result of reading the instance list: the instances, whether a read is still under way, and an
 * optional message to show. It can be built with bit flags that choose defaults or with every
 * value given, and it is compared field by field.
 */
package app.vmlist;

import app.ui3.ErrorMessage;
import app.ui3.UiMessage;
import id.HashMixer;
import java.util.List;

public final class InstanceRead {
    public final List instances;
    public final boolean loading;
    public final UiMessage error;

    public InstanceRead(List instances, ErrorMessage error, int flags) {
        za.j_2.g(instances, "instances");
        // Bit 2 clear leaves loading true, and bit 4 set discards the error argument. Flags 0
        // gives loading true with the error kept; flags 6 gives loading false and error null.
        boolean loading = (flags & 2) == 0;
        ErrorMessage error2 = (flags & 4) != 0 ? null : error;
        this.instances = instances;
        this.loading = loading;
        this.error = error2;
    }

    /** A read with [error] as the message it shows (a string resource or an operation's error), as the list's failed read gives it. */
    public InstanceRead(List instances, UiMessage error, boolean loading) {
        za.j_2.g(instances, "instances");
        this.instances = instances;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstanceRead)) return false;
        InstanceRead that = (InstanceRead) other;
        if (!za.j_2.b(instances, that.instances)) return false;
        if (loading != that.loading) return false;
        if (!za.j_2.b(error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Chains instances, loading and error with multiplier 31. A null error adds 0, so a read
        // without a message still hashes.
        int h = instances.hashCode() * 31;
        h = HashMixer.mix(h, 31, loading);
        UiMessage error = this.error;
        h = h + (error == null ? 0 : error.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "InstanceRead(instances=" + instances + ", loading=" + loading + ", error=" + error + ")";
    }
}
