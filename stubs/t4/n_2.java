// Part 4j: a release-build name that R8 gave foundation's FocusInteractionKt (merged into the navigation-compose
// slot): d = collectIsFocusedAsState.
package t4;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class n_2 {
    private n_2() {
    }

    public static State d(InteractionSource interactionSource, Composer composer) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0);
    }
}
