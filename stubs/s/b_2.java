// The library's default BringIntoViewSpec (BringIntoViewSpec.Companion's DefaultBringIntoViewSpec),
// read as c under its obfuscated holder name.
package s;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class b_2 {
    public static final BringIntoViewSpec c = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();

    private b_2() {
    }
}
