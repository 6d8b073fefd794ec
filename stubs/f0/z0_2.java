// Part 4d: the release build's name for androidx.compose.foundation.text.KeyboardActions' companion (the type itself
// is the real class in the code).
package f0;

import androidx.compose.foundation.text.KeyboardActions;

public final class z0_2 {
    public static final KeyboardActions b = KeyboardActions.Companion.getDefault();

    private z0_2() {
    }
}
