// The release build's name for androidx.compose.foundation.IndicationKt: a(modifier, interactionSource, indication)
// is Modifier.indication, as ui.clickable.IndicationModifiers.indication.
package ui.clickable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class x0_2 {
    private x0_2() {
    }

    public static Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationModifiers.indication(modifier, interactionSource, indication);
    }
}
