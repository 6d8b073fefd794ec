package app.ui;

import com.galtator.plus.core.vmsdk.internal.ErrorTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders ErrorText and every other kind renders dialogTitle. Both calls take name and the
 * androidx.compose.ui.Modifier held in state, and pass 1 through v0.p_2.L.
 */
public final class RenderLambda implements Function2 {
    public final int kind;
    public final String name;
    public final androidx.compose.ui.Modifier state;

    public RenderLambda(String str, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                ErrorTextKt.ErrorText(this.name, this.state, composer, v0.p_2.L(1));
                return Unit.INSTANCE;
            default:
                DialogTitleKt.dialogTitle(this.name, this.state, composer, v0.p_2.L(1));
                return Unit.INSTANCE;
        }
    }
}
