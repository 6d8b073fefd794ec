// Part c3 (issue 4): obfuscated name of androidx.compose.foundation.gestures.BringIntoViewSpec.Companion, read as a
// singleton (a) where the default bring-into-view spec is chosen.
package s;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class c_2 {
    public static final BringIntoViewSpec.Companion a = BringIntoViewSpec.Companion;

    private c_2() {
    }
}
