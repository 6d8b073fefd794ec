package app.vmlist;

import app.helpers.CommonUtils;
import app.vm.model.VmInstance;
import java.util.Comparator;

/**
 * Both arguments are cast to VmInstance, so sorting any other element type throws
 * ClassCastException.
 */
public final class VmIdComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Integer idA = ((VmInstance) o2).id;
        Integer idB = ((VmInstance) o1).id;
        // Operands are swapped so the order is by id, descending.
        return CommonUtils.compareNullable(idA, idB);
    }
}
