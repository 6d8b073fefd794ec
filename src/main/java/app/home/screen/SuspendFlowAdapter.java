/*
 * Flow that relays an upstream CollectorCountFlow. It wraps each downstream collector in a
 * SearchStageRunner, built with 2 for kind 0 and with 9 for any other kind.
 */
package app.home.screen;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.vm.control.CollectorCountFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import galronix.ui.SearchStageRunner;

public final class SuspendFlowAdapter implements Flow {
    public final int kind;
    public final CollectorCountFlow flow;

    public SuspendFlowAdapter(CollectorCountFlow upstream, int i) {
        this.kind = i;
        this.flow = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected;
        switch (this.kind) {
            case 0:
                {
                    // The downstream collector is never called directly here; upstream values
                    // reach it only through the runner.
                    SearchStageRunner searchStageRunner = new SearchStageRunner(flowCollector, 2);
                    collected = this.flow.collect(searchStageRunner, continuation);
                    break;
                }
            default:
                {
                    SearchStageRunner searchStageRunner = new SearchStageRunner(flowCollector, 9);
                    collected = this.flow.collect(searchStageRunner, continuation);
                    break;
                }
        }
        // The upstream's COROUTINE_SUSPENDED marker is passed back unchanged, so the caller
        // suspends and resumes later. Any other finished result is replaced by Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
