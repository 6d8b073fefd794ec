package app.ui;

import androidx.compose.ui.Modifier;
import app.vmcreate.RomPickerUi;
import kotlin.Unit;

/** The restart of RomPickerUi.RomListCard: it runs again with its arguments. */
public final class ModifierRestartLambda implements ya.e_2 {
    public final int i;
    public final Modifier modifier;
    public final int kind;

    public ModifierRestartLambda(int i, int kind, Modifier modifier) {
        this.i = i;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        RomPickerUi.RomListCard(this.modifier, (v0.f0_2) composer, v0.p_2.L(this.i | 1));
        return Unit.INSTANCE;
    }
}
