/*
 * Value object for a delete-confirmation message: an int resource id, its format arguments and an
 * optional quantity. Two messages are equal only when the ids match and the argument lists and
 * quantities are each equal or both null.
 */
package app.belvizo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VmDeleteConfirmMessage {
    public final int res;
    public final List<?> args;
    public final Integer quantity;

    public VmDeleteConfirmMessage(int res, List<?> args, Integer quantity) {
        this.res = res;
        this.args = args;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmDeleteConfirmMessage) || this.res != ((VmDeleteConfirmMessage) other).res || !Intrinsics.areEqual(this.args, ((VmDeleteConfirmMessage) other).args) || !Intrinsics.areEqual(this.quantity, ((VmDeleteConfirmMessage) other).quantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // args is dereferenced directly, so it must be non-null here; a null quantity adds 0.
        int result = Integer.hashCode(this.res);
        int result2 = ((result * 31) + this.args.hashCode()) * 31;
        return result2 + (this.quantity == null ? 0 : this.quantity.hashCode());
    }

    @Override
    public final String toString() {
        return "VmDeleteConfirmMessage(res=" + this.res + ", args=" + this.args + ", quantity=" + this.quantity + ")";
    }
}
