// The release build's name for androidx.compose.ui.text.font.FontWeight; the code reads its constants
// from it (its other uses name the real class).
package a3;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight c = FontWeight.Companion.getNormal();
    public static final FontWeight e = FontWeight.Companion.getMedium();
    /** read where the code names a bold weight */
    public static final FontWeight l = FontWeight.Companion.getBold();
    /** a badge's weight (probable) */
    public static final FontWeight d = FontWeight.Companion.getSemiBold();
    /** the boot wordmark's heavy "+" (probable) */
    public static final FontWeight r = FontWeight.Companion.getBlack();
}
