/*
 * Adapts a captured caption, text style and modifier into a two-argument composable lambda.
 * Invoked with a Composer, it draws the item title through VmListUi.drawItemTitle and returns
 * Unit.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.ui.text.TextStyle;

public final class PreviewContent implements Function2 {
    public final int variant;
    public final VmCardCaption caption;
    public final TextStyle textStyle;
    public final Modifier modifier;

    public PreviewContent(VmCardCaption vmCardCaption, TextStyle textStyle, Modifier modifier2, int flags, int variant) {
        this.variant = variant;
        this.caption = vmCardCaption;
        this.textStyle = textStyle;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same drawItemTitle call with changed flags derived from 1, so any
        // variant value draws the title identically.
        switch (variant) {
            case 0: {
                int changedFlags = Composables.updateChangedFlags(1);
                VmListUi.drawItemTitle(this.caption, this.textStyle, this.modifier, (v0.f0_2) composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = Composables.updateChangedFlags(1);
                VmListUi.drawItemTitle(this.caption, this.textStyle, this.modifier, (v0.f0_2) composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
