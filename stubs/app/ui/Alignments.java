// The release build's alias of androidx.compose.ui.Alignment.Companion, whose getters are fields here (names matched by their words).
package app.ui;

public final class Alignments {
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Vertical TOP = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart(); // a Column's default
    public static final androidx.compose.ui.Alignment.Horizontal COLUMN_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart(); // a Column's default
    public static final androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop(); // a Row's default
    public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTop(); // a Row's default
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart(); // a Box's default
    public static final androidx.compose.ui.Alignment CROP_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenter(); // image alignment (probable)
    public static final androidx.compose.ui.Alignment FIT_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenter(); // image alignment (probable)
}
