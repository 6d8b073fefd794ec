// Part 4d: the release build's name for a horizontal arrangement (the type is the real Arrangement.Horizontal in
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
}
