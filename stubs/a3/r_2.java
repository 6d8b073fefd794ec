// The release build's name for androidx.compose.ui.text.font.FontFamily's companion constants; the code
// reads two of them (a: a span's family, left the default; c: the monospaced family of the VM list's meta and label
// texts, probable).
package a3;

import androidx.compose.ui.text.font.FontFamily;

public final class r_2 {
    private r_2() {
    }

    public static final FontFamily a = FontFamily.Companion.getDefault();
    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
