package session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A sheet session's actions: kind 0 expands the sheet to a page, kind 1 hides it. */
public final class SessionCallbacks implements Function0<Object> {
    public final app.sheet.SheetState session;
    public final int kind;

    public SessionCallbacks(app.sheet.SheetState session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        session.show(kind == 0 ? app.sheet.Presentation.Page : app.sheet.Presentation.Hidden);
        return Unit.INSTANCE;
    }
}
