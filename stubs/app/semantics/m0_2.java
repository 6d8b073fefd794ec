// The release build's name for androidx.compose.ui.text.TextMeasurer (what a canvas measures its captions
// with). The real class is final, so this holds it (measurer).
package app.semantics;

import androidx.compose.ui.text.TextMeasurer;

public final class m0_2 {
    public final TextMeasurer measurer;

    public m0_2(TextMeasurer measurer) {
        this.measurer = measurer;
    }
}
