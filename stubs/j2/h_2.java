// The release build's name for androidx.compose.ui.layout's ContentScale companion, its getters turned into
// fields (a = Crop, b = Fit: the callers name them cropScale and fitScale).
package j2;

import androidx.compose.ui.layout.ContentScale;

public final class h_2 {
    private h_2() {
    }

    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
}
