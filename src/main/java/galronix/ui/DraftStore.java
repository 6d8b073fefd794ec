package galronix.ui;

import kotlin.Unit;

/** Kind 4: the apps screen's message was shown, so it is cleared (ClearErrorAction). */
public final class DraftStore implements ya.a_2 {
    private final int kind;
    private final ya.c_2 onAppAction;

    public DraftStore(int kind, ya.c_2 onAppAction) {
        this.kind = kind;
        this.onAppAction = onAppAction;
    }

    @Override
    public Object a() {
        onAppAction.g(ClearErrorAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
