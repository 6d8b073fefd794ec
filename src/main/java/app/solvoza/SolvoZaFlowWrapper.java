/*
 * Presents a FlowAdapter as a Flow: collect wraps the downstream collector in a PreferenceLoader,
 * kind 13 for index 0 and kind 27 for any other index, and hands it to the delegate. The two
 * branches differ only in that kind.
 */
package app.solvoza;

import app.coroutines.PreferenceLoader;
import app.vmcreate.FlowAdapter;

public final class SolvoZaFlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final int index;
    public final FlowAdapter delegate;

    public SolvoZaFlowWrapper(final FlowAdapter delegate, final int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector flowCollector, final kotlin.coroutines.Continuation continuation) {
        int index = this.index;
        switch(index) {
            case 0: {
                // A new PreferenceLoader is built on every collect call, so each downstream
                // collector gets its own wrapper.
                final PreferenceLoader collector = new PreferenceLoader(flowCollector, 13);
                final Object result = this.delegate.a(collector, continuation);
                // COROUTINE_SUSPENDED from the delegate is passed back unchanged so the caller
                // suspends as well; any other result means the call completed, and it is replaced
                // by ka.r_2.a.
                final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object returned;
                if (result != suspended) {
                    returned = ka.r_2.a;
                }
                else {
                    returned = result;
                }
                return returned;
            }

            default: {
                final PreferenceLoader collector = new PreferenceLoader(flowCollector, 27);
                final Object result = this.delegate.a(collector, continuation);
                final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object returned;
                if (result != suspended) {
                    returned = ka.r_2.a;
                }
                else {
                    returned = result;
                }
                return returned;
            }
        }
    }
}
