package app.vmcreate;

import app.cursor.SynoTixReader;
import app.sync.SuspendDelegate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream through a SynoTixReader holding the given index, of kind 7 for mode 0
 * and kind 8 otherwise.
 */
public final class FlowAdapter implements Flow {
    public final int mode;
    /**
     * The upstream to collect.
     */
    public final SuspendDelegate flow;
    public final int index;

    /**
     * @param flow  the upstream to collect.
     */
    public FlowAdapter(SuspendDelegate flow, int index, int mode) {
        this.mode = mode;
        this.flow = flow;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector flowCollector,
                    Continuation continuation) {
        switch (mode) {
            case 0 -> {
                SynoTixReader collector = new SynoTixReader(flowCollector, index, 7);
                Object a = flow.a(collector, continuation);
                // The suspension marker is passed through so the caller can resume; any other
                // result becomes Unit.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            }
            default -> {
                SynoTixReader collector = new SynoTixReader(flowCollector, index, 8);
                Object a = flow.a(collector, continuation);
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            }
        }
    }
    /** collect under the release build's name (SolvoZaFlowWrapper collects through it). */
    public final Object a(FlowCollector flowCollector, Continuation continuation) {
        return collect(flowCollector, continuation);
    }
}
