package session;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 2: the body of a sheet session's dialog (SessionSheets.sessionBody) with its arguments. */
public final class SessionDialogContent implements Function2<Object, Object, Object> {
    public final boolean isPage;
    public final Function0 onExpand;
    public final app.sheet.SheetState session;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final int kind;

    public SessionDialogContent(boolean isPage, Function0 onExpand, app.sheet.SheetState session, Function0 onDismiss, String title,
            String subtitle, Function2 content, int kind) {
        this.isPage = isPage;
        this.onExpand = onExpand;
        this.session = session;
        this.onDismiss = onDismiss;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SessionSheets.sessionBody(isPage, onExpand, onDismiss, title, subtitle, content, c, 0);
        }
        return Unit.INSTANCE;
    }
}
