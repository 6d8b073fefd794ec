// Part c3 (issue 4): the default indication of a clickable as NavigationUi reads it (one composable read with only
// the composer): LocalIndication.current, handed on to the real composition local.
package ui.clickable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;

public final class ClickableDefaults {
    private ClickableDefaults() {
    }

    public static Indication indication(Composer composer) {
        return composer.consume(IndicationKt.getLocalIndication());
    }
}
