/*
 * A two-argument composable callback that draws SensorsScreen again with the stored state, event
 * handler and back action. Both switch branches make the same call, so kind has no effect on the
 * output.
 */
package app.evnoto;

import kotlin.Unit;

import app.runtime2.ComposeHelpers;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SensorsLayoutLambda implements Function2 {
    public final int kind;
    public final EvnoToUiState state;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final int changed;

    public SensorsLayoutLambda(EvnoToUiState state, Function1 onEvent, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                {
                    // OR-ing with 1 sets bit 0 and keeps the caller's other bits. Example: changed
                    // 4 becomes 5, and changed 5 stays 5.
                    int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                    SensorsScreenKt.SensorsScreen(state, onEvent, onBack, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                    SensorsScreenKt.SensorsScreen(state, onEvent, onBack, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
