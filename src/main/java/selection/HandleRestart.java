package selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;

/** The restart of UiHelpers.selectionHandle: it runs again with its arguments. */
public final class HandleRestart implements ya.e_2 {
    public final OffsetProvider provider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long offset;
    public final float minTouchSize;
    public final Modifier modifier;
    public final int changed;

    public HandleRestart(OffsetProvider provider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long offset, float minTouchSize, Modifier modifier, int changed) {
        this.provider = provider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.offset = offset;
        this.minTouchSize = minTouchSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.selectionHandle(this.provider, this.isStartHandle, this.direction, this.handlesCrossed, this.offset, this.minTouchSize, this.modifier, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
