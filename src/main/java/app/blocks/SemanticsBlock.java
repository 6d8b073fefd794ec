package app.blocks;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a clickable settings row (kind 3) and of the navigation keys row (kind 13): a Button. */
public final class SemanticsBlock implements Function1<SemanticsPropertyReceiver, Unit> {
    /** Role.Button */
    private static final int ROLE_BUTTON = 0;

    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        t2.x_2.f(receiver, ROLE_BUTTON);
        return Unit.INSTANCE;
    }
}
