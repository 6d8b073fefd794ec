package t4;

import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;

/**
 * The home grid's geometry under the name the VM list's Java callers import it by: the functions of
 * t4/CommonUtils.kt (its class CommonUtilsKt).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int computeGridColumns(float width, float cardWidth) {
        return CommonUtilsKt.computeGridColumns(width, cardWidth);
    }

    public static VmGridLayout createGridLayout(int columns, float containerWidth) {
        return CommonUtilsKt.createGridLayout(columns, containerWidth);
    }

    public static CardSize windowSizeClass(int columns, float cardWidth) {
        return CommonUtilsKt.windowSizeClass(columns, cardWidth);
    }
}
