/*
 * Holds the state for a suspended VmPluginSettings.installPlugin call, keeping a PluginChange, an
 * int and the service.
 */
package app.plugin;

public final class RefreshContinuation extends qa.c_2 {
    public PluginChange parent;
    public Object index;
    public int value;
    public int obj;
    public final VmPluginSettings service;

    public RefreshContinuation(VmPluginSettings vmPluginSettings, qa.c_2 continuation) {
        super(continuation);
        this.service = vmPluginSettings;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        this.obj |= Integer.MIN_VALUE;
        // Saves the result and sets the sign bit of obj, then calls installPlugin again with 0,
        // three nulls and this object.
        return this.service.installPlugin(0, null, null, null, this);
    }
}
