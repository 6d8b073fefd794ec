package app.device.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable slots built around one action, by kind. Kind 1 (the resolution editor's title action, a Function2): the
 * editor's delete action. Kind 2 (an opened VM card's AnimatedVisibility content, a Function3): the backdrop whose
 * tap dismisses the card.
 */
public final class DeviceInfoLambda implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final int kind;
    public final ya.a_2 action;

    public DeviceInfoLambda(int kind, ya.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    /** The slot's arity by kind, so that a composable lambda wraps it as the slot it is. */
    @Override
    public final int getArity() {
        return this.kind == 2 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("DeviceInfoLambda kind " + this.kind + " takes a scope");
        }
        v0.f0_2 c = (v0.f0_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.T();
        } else {
            app.screen.ScreenEditorKt.deleteAction(this.action, c, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 2) {
            throw new IllegalStateException("DeviceInfoLambda kind " + this.kind + " takes no scope");
        }
        CardBackdropKt.CardBackdrop(this.action, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
