package app.feedback;

import app.async.CoroutineRunner;
import app.async.CoroutineScope;
import app.async.CoroutineStart;
import app.base.Unit;
import app.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import app.runtime2.MutableState;
import app.solvoza.InstallCoroutine;

/**
 * Click handler. Each call launches a new InstallCoroutine in the scope, and nothing here cancels
 * an earlier launch.
 */
public final class LaunchAction implements Function0 {

    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final int index;
    public final Object item;
    public final MutableState selectedState;
    public final MutableState indexState;
    public final MutableState predicateState;

    public LaunchAction(
            CoroutineScope coroutineScope,
            LazyListState listState,
            int index,
            Object item,
            MutableState selectedState,
            MutableState indexState,
            MutableState predicateState) {
        this.coroutineScope = coroutineScope;
        this.listState      = listState;
        this.index          = index;
        this.item           = item;
        this.selectedState  = selectedState;
        this.indexState     = indexState;
        this.predicateState = predicateState;
    }

    @Override
    public final Object invoke() {
        InstallCoroutine task = new InstallCoroutine(this.listState, this.index, this.item, this.selectedState, this.indexState, this.predicateState, null);
        // UNDISPATCHED runs the coroutine on the calling thread until its first suspension, so its
        // opening steps happen before invoke returns.
        CoroutineRunner.launch(this.coroutineScope, null, CoroutineStart.UNDISPATCHED, task, 1);
        return Unit.INSTANCE;
    }
}
