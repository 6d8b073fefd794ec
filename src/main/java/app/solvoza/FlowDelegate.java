/*
 * Adapts one MutableStateFlow into a Flow whose collect wraps the downstream collector in an
 * adapter chosen by kind and collects the source through it. Kind is fixed at construction: kinds
 * 0 to 3 use a PreferenceLoader with a distinct int argument, and any other value uses a
 * SearchStageRunner.
 */
package app.solvoza;

import app.coroutines.PreferenceLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import galronix.ui.SearchStageRunner;

public final class FlowDelegate implements Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.MutableStateFlow source;

    public FlowDelegate(kotlinx.coroutines.flow.MutableStateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Whatever collect returns is dropped and COROUTINE_SUSPENDED goes back to the caller; a
        // StateFlow collection only ends through an exception or cancellation.
        switch (this.kind) {
            case 0:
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
                // Negative kinds also land here, not only 4 and above.
                this.source.collect(new SearchStageRunner(flowCollector, 4), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
