/*
 * Holds the state for a suspended VmPluginSettings.applyChanges call, keeping a callback slot, an
 * int and the service.
 */
package app.plugin;

public final class SettingsContinuation extends qa.c_2 {
    public ya.c_2 parent;
    public Object index;
    public int value;
    public int obj;
    public final VmPluginSettings service;

    public SettingsContinuation(VmPluginSettings vmPluginSettings, qa.c_2 continuation) {
        super(continuation);
        this.service = vmPluginSettings;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        this.obj |= Integer.MIN_VALUE;
        // Saves the result, sets the sign bit of obj, then calls applyChanges again with 0, null,
        // false, null and this object.
        return this.service.applyChanges(0, null, false, null, this);
    }
}
