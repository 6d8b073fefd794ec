// The release build's name for foundation-text's BasicText_androidKt; a = LocalBackgroundTextMeasurementExecutor
// (a static composition local in the library, null by default).
package f0;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class q_2 {
    public static final StaticProvidableCompositionLocal a =
            (StaticProvidableCompositionLocal) BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();

    private q_2() {
    }
}
