// The release build's name for androidx.compose.ui.semantics.SemanticsProperties (its keys read as
// statics). Letters by the key's type and the callers' property-table index, checked against ui 1.10.
package t2;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.LiveRegionMode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    private static final SemanticsProperties P = SemanticsProperties.INSTANCE;
    public static final SemanticsPropertyKey<String> d = P.getPaneTitle();
    public static final SemanticsPropertyKey<Unit> e = P.getSelectableGroup();
    public static final SemanticsPropertyKey<CollectionInfo> f = P.getCollectionInfo();
    public static final SemanticsPropertyKey<Unit> h = P.getHeading();
    public static final SemanticsPropertyKey<LiveRegionMode> k = P.getLiveRegion();
    public static final SemanticsPropertyKey<Boolean> m = P.getIsContainer();
    public static final SemanticsPropertyKey<Float> u = P.getTraversalIndex();
    public static final SemanticsPropertyKey<ScrollAxisRange> v = P.getHorizontalScrollAxisRange();
    public static final SemanticsPropertyKey<ScrollAxisRange> w = P.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey<Unit> y = P.getIsDialog();
    public static final SemanticsPropertyKey<Unit> B = P.getLinkTestMarker();
    public static final SemanticsPropertyKey<Function1<Object, Integer>> N = P.getIndexForKey();
}
