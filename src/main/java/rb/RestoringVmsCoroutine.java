package rb;

import app.vm.VmRestoreManager;
import app.vmlist.VmListUiState;
import app.vmlist.VmListViewModel;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Merged suspend lambdas of the app that a view model launches in its scope, selected by kind. */
public final class RestoringVmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public RestoringVmsCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoringVmsCoroutine(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoringVmsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 12) {
            throw new AssertionError(this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                VmRestoreManager jobTracker = (VmRestoreManager) this.first;
                VmListViewModel viewModel = (VmListViewModel) this.second;
                // Each change of the restoring VM ids is copied into the grid state, so restoring VMs
                // are held out of batch selection while their restore runs.
                FlowCollector collector = (value, continuation) -> {
                    MutableStateFlow flow = viewModel.gridUiState;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, VmListUiState.copy((VmListUiState) current, false, null, null,
                            false, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, null,
                            null, false, false, null, (Set) value, 8388607)));
                    return Unit.INSTANCE;
                };
                this.label = 1;
                if (jobTracker.restores.stateFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
