/*
 * Keeps the fields of a PluginPackageStore.downloadArtifact call, among them the plugin kind,
 * package, flow collector and progress counter; t records its argument in input and re-enters that
 * static method with the store held in owner.
 */
package app.vm2;

import app.vm.model.PluginKind;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StartContinuation extends qa.c_2 {

    public ObjectRef flow;

    public Object input;

    public Object initConfig;

    public Object owner2;

    public Object current;

    public int resumeLabel;

    public PluginKind state;

    public FlowCollector value;

    public PluginPackage job;

    public LongRef progress;

    public final PluginPackageStore owner;

    public StartContinuation(PluginPackageStore store, qa.c_2 completion) {
        super(completion);
        owner = store;
    }

    @Override
    public final Object t(Object obj) {
        input = obj;
        // Only the sign bit is set; the label's low bits are kept.
        resumeLabel |= Integer.MIN_VALUE;
        return PluginPackageStore.downloadArtifact(owner, null, null, null, null, this);
    }
}
