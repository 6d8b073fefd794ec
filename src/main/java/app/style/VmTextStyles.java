package app.style;

import androidx.compose.ui.text.TextStyle;

/** The VM screens' text styles (TextStyles), under the names the VM creation screen reads. */
public final class VmTextStyles {
    public static final TextStyle label = TextStyles.Label;

    private VmTextStyles() {
    }
}
