// Part 4g: the release build's name for ui-layout's ContentScale.Companion (its scales read as statics): a = Crop,
// b = Fit (the library's declaration order, as the callers' names say).
package j2;

import androidx.compose.ui.layout.ContentScale;

public final class h_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private h_2() {
    }
}
