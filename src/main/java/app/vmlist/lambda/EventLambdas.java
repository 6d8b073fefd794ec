package app.vmlist.lambda;

/**
 * The home's selection callback (kind 3): the VM sheet's "select" hands the VM's id to the
 * route's selection callback.
 */
public final class EventLambdas implements ya.c_2 {
    public final ya.c_2 onVmSelected;
    public final ya.c_2 onEvent;
    public final int kind;

    public EventLambdas(ya.c_2 onVmSelected, ya.c_2 onEvent, int kind) {
        this.onVmSelected = onVmSelected;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object g(Object vmId) {
        this.onVmSelected.g(vmId);
        return ka.r_2.a;
    }
}
