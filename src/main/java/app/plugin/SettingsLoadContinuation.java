/*
 * Holds the state for a suspended VmPluginSettings.applyChangesCore call, with slots for a
 * settings object, ten Object values, a Map, two ints and a boolean.
 */
package app.plugin;

import java.util.Map;

public final class SettingsLoadContinuation extends qa.c_2 {
    public boolean parent;

    public Object index;
    public int value;
    public int obj;
    public VmPluginSettings L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Map L$8;
    public Object L$9;
    public Object L$10;
    public Object L$11;
    public int I$0;
    public int I$1;
    public final VmPluginSettings service;

    public SettingsLoadContinuation(VmPluginSettings vmPluginSettings, qa.c_2 continuation) {
        super(continuation);
        this.service = vmPluginSettings;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        // Unlike the other records here, this one sets the sign bit on value and leaves obj as it
        // is; it then calls applyChangesCore again with 0, null, false, null and this object.
        this.value |= Integer.MIN_VALUE;
        return this.service.applyChangesCore(0, null, false, null, this);
    }
}
