/*
 * Holds the owner and the latest value for VmCreateViewModel.load. t stores the value, sets the
 * top bit of stateFlags and calls load again, passing this object.
 */
package app.vmcreate;

import qa.c_2;

public final class LoadContinuation extends c_2 {

    public final VmCreateViewModel owner;
    public Object value;
    public int stateFlags;

    public LoadContinuation(VmCreateViewModel owner, c_2 continuation){
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object value){
        this.value = value;
        stateFlags |= 0x80000000;
        return VmCreateViewModel.load(owner, this);
    }
}
