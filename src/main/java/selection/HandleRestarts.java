package selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Alignment;
import app.runtime.ComposableLambda;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;

/** The restart of UiHelpers.handlePopup: it runs again with its arguments. */
public final class HandleRestarts implements ya.e_2 {
    public final int changed;
    public final OffsetProvider provider;
    public final Alignment alignment;
    public final ComposableLambda content;
    public final int kind;

    public HandleRestarts(int changed, int kind, OffsetProvider provider, Alignment alignment, ComposableLambda content) {
        this.changed = changed;
        this.provider = provider;
        this.alignment = alignment;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.handlePopup(this.provider, this.alignment, this.content, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
