/*
 * Holds the owner, a VmCreateViewModel-typed state slot and the latest resumeValue for
 * VmCreateViewModel.refresh. t stores the value, sets the top bit of stateFlags and calls refresh
 * again, passing this object.
 */
package app.vmcreate;

import qa.c_2;

public final class RefreshContinuation extends c_2 {

    public final VmCreateViewModel owner;
    public VmCreateViewModel state;
    public int stateFlags;
    public Object resumeValue;

    public RefreshContinuation(VmCreateViewModel owner, c_2 continuation){
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object resumeValue){
        this.resumeValue = resumeValue;
        stateFlags |= 0x80000000;
        return VmCreateViewModel.refresh(owner, this);
    }
}
