package session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A sheet session's actions: kind 0 expands the sheet to a page, kind 1 hides it. */
public final class SessionCallbacks implements Function0<Object> {
    public final SheetSession session;
    public final int kind;

    public SessionCallbacks(SheetSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        session.setMode(kind == 0 ? SheetMode.Page : SheetMode.Hidden);
        return Unit.INSTANCE;
    }
}
