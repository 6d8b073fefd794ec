/*
 * Replays one of two composables with a stored flag and modifier: VmUiKt.ExpandChevron for type 0,
 * ActivationComposables.panelGraphic for any other type.
 */
package app.ui;

import activation.ui.ActivationComposables;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.belvanix.VmUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for a composable taking a flag and a modifier; the type picks which one.
public final class ContentBlock implements Function2 {
    public final int type;
    public final boolean flag;
    public final Modifier modifier;

    public ContentBlock(boolean z10, Modifier modifier, int flags, int type) {
        this.type = type;
        this.flag = z10;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (type) {
            case 0: {
                int flags = Composables.updateChangedFlags(1);
                VmUiKt.ExpandChevron(this.flag, this.modifier, composer, flags);
                break;
            }
            default: {
                // 55 is 1 + 6 + 48: the low bit plus the value 3 in each of the first two
                // three-bit parameter slots, where type 0 passes only the low bit.
                int flags = Composables.updateChangedFlags(55);
                ActivationComposables.panelGraphic(this.flag, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
