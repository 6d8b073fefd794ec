package app.solvoza;

import app.coroutines.PreferenceLoader;
import coroutines.Continuation;
import pa.CoroutineSingletons;
import qb.Flow;
import qb.FlowCollector;
import galronix.ui.SearchStageRunner;

/**
 * Wraps source and changes each collector. Kinds 0 to 3 use PreferenceLoader with different tags,
 * and any other kind uses SearchStageRunner.
 */
public final class FlowDelegate implements Flow {
    public final int kind;
    public final qb.g1_2 source;

    public FlowDelegate(qb.g1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // qb.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The result of collect is ignored and COROUTINE_SUSPENDED is always returned, so
                // the caller waits for the continuation to be resumed.
                this.source.collect(new PreferenceLoader(flowCollector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new PreferenceLoader(flowCollector, 23), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.source.collect(new PreferenceLoader(flowCollector, 24), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.source.collect(new PreferenceLoader(flowCollector, 25), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new SearchStageRunner(flowCollector, 4), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
