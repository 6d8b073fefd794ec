/*
 * Holds the state for a suspended VmPluginSettings.downloadPlugin call: the service, a kind, a
 * string, a callback slot and the result.
 */
package app.plugin;

import app.vm.model.PluginKind;

public final class InstallContinuation extends qa.c_2 {
    public Object L$0;
    public PluginKind parent;
    public String L$1;
    public Object index;
    public ya.c_2 value;
    public int obj;
    public final VmPluginSettings service;

    public InstallContinuation(VmPluginSettings vmPluginSettings, qa.c_2 continuation) {
        super(continuation);
        this.service = vmPluginSettings;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        this.obj |= Integer.MIN_VALUE;
        // Saves the result, sets the sign bit of obj and calls downloadPlugin again with three
        // nulls and this object.
        return this.service.downloadPlugin(null, null, null, this);
    }
}
