/*
 * A Flow that forwards its upstream to the downstream collector through a SynoTixReader built from
 * that collector, vmId and a variant number. Nothing runs until collect is called, and each
 * collect wraps a new reader.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.cursor.SynoTixReader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a SynoTixReader tied to vmId. Mode 0 uses reader variant 5
 * and any other mode uses 6.
 */
public final class FlowMapper implements Flow {
    public final int mode;
    public final Flow upstream;
    public final int vmId;

    /**
     * The first argument must be a Flow, the second is the VM id and the third the mode.
     */
    public FlowMapper(Object obj, int i, int i2) {
        this.mode = i2;
        this.upstream = (Flow) obj;
        this.vmId = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Flow flow = this.upstream;
                Object collect = flow.collect(new SynoTixReader(flowCollector, this.vmId, 5), continuation);
                // When the upstream collect suspends, COROUTINE_SUSPENDED is passed up so the
                // caller suspends too; any other completion is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Flow flow2 = this.upstream;
                Object collect2 = flow2.collect(new SynoTixReader(flowCollector, this.vmId, 6), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
