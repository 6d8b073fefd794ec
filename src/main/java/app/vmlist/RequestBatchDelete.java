/*
 * LoadNotifyContinuation variant asking to delete a batch of VMs, named by the id list it holds.
 * Equality and hash follow that list.
 */
package app.vmlist;

import java.util.ArrayList;

public final class RequestBatchDelete implements LoadNotifyContinuation {
    public final ArrayList vmIds;

    public RequestBatchDelete(ArrayList vmIds) {
        this.vmIds = vmIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestBatchDelete)) return false;
        RequestBatchDelete that = (RequestBatchDelete) other;
        // ArrayList equality compares element by element in order, so [1, 2] and [2, 1] are
        // different requests.
        if (!vmIds.equals(that.vmIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return vmIds.hashCode();
    }

    @Override
    public String toString() {
        return "RequestBatchDelete(vmIds=" + vmIds + ")";
    }
}
