// The library's BringIntoViewSpec for TV devices (BringIntoViewSpec_androidKt's
// PivotBringIntoViewSpec), read as b under its obfuscated holder name.
package s;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

public final class e_2 {
    public static final BringIntoViewSpec b = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private e_2() {
    }
}
