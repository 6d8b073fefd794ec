// Part 4d: a readable alias of androidx.compose.ui.Alignment's companion constants, under the release build's
// names: the defaults of a Column, a Row and a Box.
package app.util;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment previewAlignment = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
