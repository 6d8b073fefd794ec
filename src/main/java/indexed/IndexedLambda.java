package indexed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The detached screen entry's click (kind 17): the entry only shows the detached screen, so it does nothing. */
public final class IndexedLambda implements Function0<Unit> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
