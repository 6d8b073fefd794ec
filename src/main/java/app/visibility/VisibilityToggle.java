package app.visibility;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Shows (kind 7) or hides (kind 8) the navigation keys sheet held in visible. */
public final class VisibilityToggle implements kotlin.jvm.functions.Function0<Unit> {
    public final MutableState visible;
    public final int kind;

    public VisibilityToggle(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        visible.setValue(kind == 7);
        return Unit.INSTANCE;
    }
}
