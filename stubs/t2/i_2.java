// Part 4b: the release build's name for androidx.compose.ui.semantics.ProgressBarRangeInfo; the code reads only its
// Indeterminate constant from it (its other uses name the real class).
package t2;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

public final class i_2 {
    public static final ProgressBarRangeInfo d = ProgressBarRangeInfo.Companion.getIndeterminate();
}
