/*
 * A suspend lambda of arity 2 with three variants, each reacting to the current SolvoZaUiState
 * held in a Compose state. Variant 0 resets the activity's screen model when the state is
 * inactive. Variant 1 sets the task description to the machine name when the name is not blank.
 * Variant 2 passes a value resolved from the state to the surface controller's engine once the
 * controller is initialised. invoke builds a new instance through create, which copies the
 * activity, state and variant, and runs invokeSuspend on it at once. No branch suspends, so each
 * call finishes before it returns Unit.
 */
package app.solvoza;

import android.app.ActivityManager;

import app.core.DispatchFunction2;
import app.helpers.CommonUtils;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SolvoZaStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvoZaActivity $activity;
    public final androidx.compose.runtime.MutableState $stateFlow;
    public final int variant;

    public SolvoZaStateSync(SolvoZaActivity solvoZaActivity, androidx.compose.runtime.MutableState state, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$activity = solvoZaActivity;
        this.$stateFlow = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0: {
                SolvoZaStateSync sync = (SolvoZaStateSync) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                sync.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SolvoZaStateSync sync = (SolvoZaStateSync) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                sync.invokeSuspend(unit);
                return unit;
            }
            default: {
                SolvoZaStateSync sync = (SolvoZaStateSync) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                sync.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.MutableState state = this.$stateFlow;
                return new SolvoZaStateSync(this.$activity, state, continuation, 0);
            }
            case 1: {
                androidx.compose.runtime.MutableState state2 = this.$stateFlow;
                return new SolvoZaStateSync(this.$activity, state2, continuation, 1);
            }
            default: {
                androidx.compose.runtime.MutableState state3 = this.$stateFlow;
                return new SolvoZaStateSync(this.$activity, state3, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The state is read when invokeSuspend runs, so each launch acts on the value current at
        // that moment.
        androidx.compose.runtime.State state = this.$stateFlow;
        SolvoZaActivity activity = this.$activity;
        switch (variant) {
            case 0:
                CommonUtils.unwrapFailure(result);
                // An active state leaves the screen model untouched, and only an inactive one
                // triggers reset.
                if (!((SolvoZaUiState) state.getValue()).isActive()) {
                    int initial = SolvoZaActivity.initialValue;
                    activity.getScreenModel().reset();
                }
                return unit;
            case 1:
                CommonUtils.unwrapFailure(result);
                // An empty or whitespace-only machine name leaves the current task description in
                // place.
                if (!StringsKt.isBlank(((SolvoZaUiState) state.getValue()).machineName)) {
                    activity.setTaskDescription(new ActivityManager.TaskDescription(((SolvoZaUiState) state.getValue()).machineName));
                }
                return unit;
            default: {
                CommonUtils.unwrapFailure(result);
                XteaEngine xteaEngine = activity.surfaceController;
                SolvoZaUiState solvoZaUiState = (SolvoZaUiState) state.getValue();
                // Dereferences the controller, so a null surfaceController throws before
                // initialised is checked.
                xteaEngine.getClass();
                Intrinsics.checkNotNullParameter(solvoZaUiState, "state");
                // Before initialised is true, the state is skipped here, and this lambda does not
                // retry it.
                if (xteaEngine.initialised) {
                    ((DispatchFunction2) xteaEngine.engine).invoke(xteaEngine.resolveValue(solvoZaUiState));
                }
                return unit;
            }
        }
    }
}
