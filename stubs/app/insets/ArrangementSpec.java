// The release build's name for a horizontal arrangement (the type is the real Arrangement.Horizontal in
// the code); its static member is BoxKt's cached box measure policy.
package app.insets;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ArrangementSpec {
    private ArrangementSpec() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** WindowInsetsHolder.current: the window's insets the sheet's backdrop pads by, the system bars and the IME. */
    public static Current current(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.WindowInsets.Companion insets = androidx.compose.foundation.layout.WindowInsets.Companion;
        return new Current(new InsetsValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(insets, composer, 0)),
                new InsetsHolder(androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(insets, composer, 0)));
    }

    public static final class Current {
        public final InsetsValues systemInsets;
        public final InsetsHolder extraInsets;

        Current(InsetsValues systemInsets, InsetsHolder extraInsets) {
            this.systemInsets = systemInsets;
            this.extraInsets = extraInsets;
        }
    }
}
