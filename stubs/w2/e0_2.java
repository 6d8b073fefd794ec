// The release build's name for androidx.compose.ui.text.TextMeasurerHelperKt: i is rememberTextMeasurer()
// (the default cache size of 8), the measurer handed on in its w2.m0_2 wrapper.
package w2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

public final class e0_2 {
    private e0_2() {
    }

    public static m0_2 i(Composer composer) {
        return new m0_2(TextMeasurerHelperKt.rememberTextMeasurer(8, composer, 0, 0));
    }
}
