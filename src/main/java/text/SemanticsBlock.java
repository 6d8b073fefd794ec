package text;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the task sheet's action button: kind 9, the button with a click handler, is a
 * Button; kind 10, the button without one, is a disabled Button.
 */
public final class SemanticsBlock implements Function1<SemanticsPropertyReceiver, Unit> {
    /** Role.Button */
    private static final int ROLE_BUTTON = 0;

    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver receiver) {
        t2.x_2.f(receiver, ROLE_BUTTON);
        if (this.kind == 10) {
            t2.x_2.a(receiver);
        }
        return Unit.INSTANCE;
    }
}
