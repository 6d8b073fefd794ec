package ui;

import androidx.compose.ui.Modifier;
import app.belvizo.SnackbarKt;
import app.ui3.UiMessage;
import kotlin.Unit;

/** The restart of SnackbarKt.SnackbarEffect: it runs again with its arguments. */
public final class RestartLambdas implements ya.e_2 {
    public final UiMessage message;
    public final ya.a_2 onShown;
    public final Modifier modifier;
    public final int changed;
    public final int changedBits;
    public final int kind;

    public RestartLambdas(UiMessage message, ya.a_2 onShown, Modifier modifier, int changed, int changedBits, int kind) {
        this.message = message;
        this.onShown = onShown;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        SnackbarKt.SnackbarEffect(this.message, this.onShown, this.modifier, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
