package vmlist;

import app.vmlist.VmListAction;

/**
 * The home list's event for a long click on a VM that the long-click handler did not take
 * (app.floatwindow.ComposeLambda kind 24).
 */
public final class InstanceEvent implements VmListAction {
    public static final InstanceEvent INSTANCE = new InstanceEvent();

    private InstanceEvent() {
    }
}
