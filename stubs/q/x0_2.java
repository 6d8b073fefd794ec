// Part 4l: the release build's name for androidx.compose.foundation.IndicationKt; a is
// Modifier.indication(interactionSource, indication).
package q;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class x0_2 {
    private x0_2() {
    }

    public static Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
