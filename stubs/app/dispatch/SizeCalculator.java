// foundation's TextFieldDelegateKt.computeSizeForDefaultText under the name StateHolder calls
// (style, density, font family resolver), with the library's defaults for the rest: its placeholder text, one line.
package app.dispatch;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class SizeCalculator {
    private SizeCalculator() {
    }

    public static long computeSize(TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, fontFamilyResolver,
                TextFieldDelegateKt.getEmptyTextReplacement(), 1);
    }
}
