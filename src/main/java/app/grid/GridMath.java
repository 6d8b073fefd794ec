package app.grid;

import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;

/**
 * The home grid's geometry under the name the home's scaffold content (app.vmlist.ScreenContent) calls it by: the
 * functions of t4/CommonUtils.kt (its class CommonUtilsKt), widths in dp.
 */
public final class GridMath {
    private GridMath() {
    }

    /** The card width for the stored column count, or for the fallback count when the stored one is unset (computeCardWidth). */
    public static float cardWidth(float width, int columns, int fallbackColumns) {
        return t4.CommonUtilsKt.computeCardWidth(width, columns, fallbackColumns);
    }

    /** How many cards of cardWidth fit the width (computeGridColumns). */
    public static int columnCount(float width, float cardWidth) {
        return t4.CommonUtilsKt.computeGridColumns(width, cardWidth);
    }

    /** The grid's layout for the columns and the width (createGridLayout). */
    public static VmGridLayout gridSpec(int columns, float width) {
        return t4.CommonUtilsKt.createGridLayout(columns, width);
    }

    /** The cards' tier for the columns and the card width (windowSizeClass). */
    public static CardSize density(int columns, float cardWidth) {
        return t4.CommonUtilsKt.windowSizeClass(columns, cardWidth);
    }
}
