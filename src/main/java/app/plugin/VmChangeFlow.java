/*
 * Flow that does nothing until it is collected. On each collect it wraps the downstream collector
 * in a new FlowAction, built with the service, the id string and the VmInstance, and then collects
 * filterState into that wrapper.
 */
package app.plugin;

import app.vm.model.VmInstance;
import app.dispatch.FlowAction;

/**
 * Collects [filterState] through a [FlowAction] bound to the service, the id and the instance.
 */
public final class VmChangeFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow filterState;
    public final VmInstance machineName;
    public final VmPluginSettings service;
    public final String vmId;

    public VmChangeFlow(kotlinx.coroutines.flow.Flow filterState, VmPluginSettings service, String vmId, VmInstance machineName) {
        this.filterState = filterState;
        this.service = service;
        this.vmId = vmId;
        this.machineName = machineName;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // A new FlowAction is made for each collect; 5 is its last constructor argument.
        FlowAction groupingCollector = new FlowAction(flowCollector, this.service, this.vmId, this.machineName, 5);
        Object collect = this.filterState.collect(groupingCollector, continuation);
        // When the upstream collect suspends, COROUTINE_SUSPENDED is returned unchanged so the
        // caller suspends too; any other result becomes ka.r_2.a.
        return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : ka.r_2.a;
    }
}
