// Part 4d: the release build's name for androidx.compose.foundation.text.KeyboardOptions' companion (the type itself
// is the real class in the code).
package f0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class a1_2 {
    public static final KeyboardOptions c = KeyboardOptions.Companion.getDefault();

    private a1_2() {
    }
}
