/*
 * One-argument callback that turns a single capability edit into an UpdateCapabilities event. Kind
 * 0 takes a Boolean; kind 1, like any other kind, takes a NetworkProxy. Each one builds a
 * VmCapabilities copy of state.capabilities carrying that value and passes the event to onChange.
 */
package app.permission2;

import synotix.UpdateCapabilities;
import app.vm.model.NetworkProxy;
import app.vm.model.VmCapabilities;

public final class StateUpdater implements ya.c_2 {
    public final VmConfigurationState state;
    public final ya.c_2 onChange;
    public final int kind;

    public StateUpdater(ya.c_2 function1, VmConfigurationState vmConfigurationState, int i) {
        this.onChange = function1;
        this.state = vmConfigurationState;
        this.kind = i;
    }

    @Override
    public final Object g(Object object) {
        switch (kind) {
            case 0:
                // The Boolean is unboxed first, so a null argument throws before onChange is
                // called. capabilities is read at call time from the state captured at
                // construction.
                VmCapabilities copyWith$default = VmCapabilities.copyWith$default(this.state.capabilities, null, null, null, ((Boolean) object).booleanValue(), 31);
                this.onChange.g(new UpdateCapabilities(copyWith$default));
                break;
            default:
                NetworkProxy networkProxy = (NetworkProxy) object;
                za.j_2.g(networkProxy, "next");
                this.onChange.g(new UpdateCapabilities(VmCapabilities.copyWith$default(this.state.capabilities, null, null, networkProxy, false, 59)));
                break;
        }
        return ka.r_2.a;
    }
}
