// Part c4: the release build's name for androidx.compose.ui.text.style.TextDecoration; d is LineThrough
// (the markdown renderer's strikethrough style).
package h3;

import androidx.compose.ui.text.style.TextDecoration;

public final class l_2 {
    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();

    private l_2() {
    }
}
