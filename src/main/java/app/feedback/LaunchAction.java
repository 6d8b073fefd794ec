/*
 * Serves as a row click callback that captures the list state, the row index and item, and three
 * state holders. Each invocation launches a fresh InstallCoroutine built from them in the captured
 * scope. ReportItemRenderer remembers one instance per row and rebuilds it when any captured input
 * changes.
 */
package app.feedback;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import app.solvoza.InstallCoroutine;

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
        // UNDISPATCHED starts the coroutine at once on the calling thread, running until its first
        // suspension before invoke returns.
        BuildersKt.launch(this.coroutineScope, null, CoroutineStart.UNDISPATCHED, task, 1);
        return Unit.INSTANCE;
    }
}
