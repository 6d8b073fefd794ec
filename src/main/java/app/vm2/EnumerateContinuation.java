/*
 * Resume state for VmInitialSettings.preparePluginPackages, with iterator, map, current, element,
 * entry, index and PluginKind fields. invokeSuspend saves the resumed value, sets the sign bit of
 * label and calls preparePluginPackages(0, this).
 */
package app.vm2;

import app.vm.model.PluginKind;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnumerateContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public VmInitialSettings settings;
    public Object current;
    public Object element;
    public Object entry;
    public Map map;
    public int label;
    public Iterator iterator;
    public PluginKind kind;

    public final VmInitialSettings this$0;

    public EnumerateContinuation(VmInitialSettings vmInitialSettings, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vmInitialSettings;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Only the sign bit changes: label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preparePluginPackages(0, this);
    }
}
