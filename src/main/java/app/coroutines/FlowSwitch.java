/*
 * Wraps an upstream flow so that collecting it routes every upstream value through an intermediate
 * collector placed around the downstream one. kind, fixed by the constructor, picks that
 * intermediate. Kinds 0 through 18 build a PreferenceLoader, while 19 through 22 and all other
 * values build a SearchStageRunner. Each wrapper gets a numeric tag that is usually not the kind
 * itself. collect then delegates to upstream.collect with the same continuation and reports either
 * suspension or completion back to its caller.
 */
package app.coroutines;

import app.vm.model.VmTaskQueue;

import ka.r_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import galronix.ui.SearchStageRunner;

public final class FlowSwitch implements Flow {
    /**
     * Selects the wrapper class and tag in collect; set once by a constructor and never changed.
     */
    public final int kind;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        // Returned when upstream collection finishes without suspending, so the caller sees r_2.a
        // rather than whatever upstream.collect returned.
        Object unit = r_2.a;
        // The marker upstream.collect returns when it suspends. Passing it back unchanged lets the
        // caller's coroutine suspend too and later resume through the same continuation.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow flow = this.upstream;
        switch (i) {
            // Kind 0 uses PreferenceLoader's one-argument constructor, the only branch without an
            // explicit tag.
            case 0: {
                VmTaskQueue emptyQueue = VmTaskQueue.EMPTY;
                Object result = flow.collect(new PreferenceLoader(flowCollector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 1: {
                // The kind-to-tag mapping is not a fixed offset. Kinds 1 and 2 map to 4 and 5,
                // kind 3 to 3, and kinds 4 through 10 to 6 through 12, so reordering or
                // renumbering cases changes which tag a collector receives.
                Object result = flow.collect(new PreferenceLoader(flowCollector, 4), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 2: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 5), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 3: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 3), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 4: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 6), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 5: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 7), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 6: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 8), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 7: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 9), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 8: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 10), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 9: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 11), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 10: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 12), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            // From here the tags skip values: kind 11 gives 14, 12 gives 17, 13 gives 18, 14 to 16
            // give 20 to 22, and 17 and 18 give 28 and 29.
            case 11: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 14), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 12: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 17), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 13: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 18), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 14: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 20), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 15: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 21), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 16: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 22), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 17: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 28), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 18: {
                Object result = flow.collect(new PreferenceLoader(flowCollector, 29), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 19: {
                // Kinds 19 through 22 switch to SearchStageRunner with tags 0, 7, 8 and 11
                // respectively.
                Object result = flow.collect(new SearchStageRunner(flowCollector, 0), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 20: {
                Object result = flow.collect(new SearchStageRunner(flowCollector, 7), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 21: {
                Object result = flow.collect(new SearchStageRunner(flowCollector, 8), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            case 22: {
                Object result = flow.collect(new SearchStageRunner(flowCollector, 11), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
            default: {
                // Any kind not matched above, such as 23 or -1, ends here with SearchStageRunner
                // tag 13.
                Object result = flow.collect(new SearchStageRunner(flowCollector, 13), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            }
        }
    }

    /**
     * kind is not validated, so an out-of-range value quietly behaves as the default branch.
     */
    public FlowSwitch(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    /**
     * Equivalent to passing kind 0, so collect wraps the downstream collector with the
     * one-argument PreferenceLoader.
     */
    public FlowSwitch(Flow flow) {
        this.kind = 0;
        VmTaskQueue vmTaskQueue = VmTaskQueue.EMPTY;
        this.upstream = flow;
    }

    /**
     * Collected once per collect call, and each call builds a fresh wrapper around that call's
     * downstream collector.
     */
    public final Flow upstream;
}
