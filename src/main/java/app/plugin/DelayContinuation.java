/*
 * Holds the state for a suspended VmPluginSettings.awaitShutdown call: the owner, plus slots for a
 * settings object, an int, a long and the result.
 */
package app.plugin;

public final class DelayContinuation extends qa.c_2 {
    public VmPluginSettings parent;
    public int index;
    public long value;
    public Object obj;
    public int j;
    public final VmPluginSettings owner;

    public DelayContinuation(VmPluginSettings vmPluginSettings, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmPluginSettings;
    }

    @Override
    public final Object t(Object obj) {
        this.obj = obj;
        this.j |= Integer.MIN_VALUE;
        // This call uses j rather than obj for the sign bit, and passes 0 and this object to
        // awaitShutdown.
        return this.owner.awaitShutdown(0, this);
    }
}
