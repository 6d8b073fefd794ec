/*
 * A one-argument callback that fills a LazyListScope with sensor rows built from the stored state
 * and event handler. Kind 0 adds only those rows. Any other kind also adds one more item after
 * them: a footer that is a SensorsScreenLambdas of kind 6 wrapped in a ComposableLambda.
 */
package app.evnoto;

import app.runtime.ComposableLambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class SensorsListBuilder implements Function1 {
    public final int kind;
    public final EvnoToUiState state;
    public final Function1 onEvent;

    public SensorsListBuilder(EvnoToUiState state, Function1 onEvent, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        LazyListScope scope = (LazyListScope) o;
        switch (kind) {
            case 0:
                SensorsScreenKt.sensorItems(scope, this.state, onEvent);
                break;
            default:
                {
                    EvnoToUiState state = this.state;
                    Function1 callback = onEvent;
                    SensorsScreenKt.sensorItems(scope, state, callback);
                    SensorsScreenLambdas footer = new SensorsScreenLambdas(state, callback, 6);
                    // The footer is added after sensorItems, so it is the last item in the list.
                    // Both its key and its content type are null.
                    scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambda(-1960060263, footer, true));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
