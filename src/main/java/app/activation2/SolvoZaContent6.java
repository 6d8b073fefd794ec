package app.activation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the column under the pair-code field (PairActionKt.PairAction): its status line and the pair button. */
public final class SolvoZaContent6 implements Function3 {
    public final ya.c_2 onEvent;
    public final VmActivationUiState state;
    public final String status;
    public final int kind;

    public SolvoZaContent6(ya.c_2 onEvent, VmActivationUiState state, String status, int kind) {
        this.onEvent = onEvent;
        this.state = state;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PairActionKt.PairAction(onEvent, state, status, c, 0);
        }
        return Unit.INSTANCE;
    }
}
