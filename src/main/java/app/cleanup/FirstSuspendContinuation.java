/*
 * Resumes a suspended loadVmItemsAsync call: t stores the resumed result in input, ORs
 * Integer.MIN_VALUE into stateBits and calls loadVmItemsAsync again, passing null three times and
 * this object last.
 */
package app.cleanup;

import java.io.Serializable;
import java.util.ArrayList;

import app.vmhelpers.VmHelpers;

public final class FirstSuspendContinuation extends qa.c_2 {
    public Serializable savedKey;
    public ArrayList savedList;
    public Object input;
    public int stateBits;

    public FirstSuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return VmHelpers.loadVmItemsAsync(null, null, null, this);
    }
}
