package composable;

import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import app.sheet.SheetState;

/** The restart of UiHelpers.sessionSheet: it runs again with its arguments. */
public final class LambdaRestart implements ya.e_2 {
    public final SheetState session;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public LambdaRestart(SheetState session, String title, Modifier modifier, String subtitle, ComposableLambda content, int changed, int kind) {
        this.session = session;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.sessionSheet(this.session, this.title, this.modifier, this.subtitle, this.content, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
