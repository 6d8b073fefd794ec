// The release build's name for foundation-layout top-level functions that R8 merged into one
// class (PaddingKt, OffsetKt, BoxWithConstraintsKt, SpacerKt). Mask arguments of padding name the
// parameters left at their default 0.dp, which the callers pass as 0 already.
package w;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    /** WindowInsetsSides.Horizontal (Left | Right), the side mask the page bar reads beside its padding (app.ui.TabBarEntry). */
    public static final int j = 15;

    public static Modifier C(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier B(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier A(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier z(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier y(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier x(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** The padding modifier of the given padding values (padding(Modifier.Companion, padding), the name DialogContent kind 0 calls). */
    public static Modifier m(PaddingValues padding) {
        return x(Modifier.Companion, padding);
    }

    public static PaddingValues m(float all) {
        return LayoutDp.paddingValues(all);
    }

    public static Modifier v(Modifier modifier, float x, float y) {
        return LayoutDp.offset(modifier, x, y);
    }

    public static void g(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int mask) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, mask);
    }

    /** PaddingValues(bottom = bottom): mask bits 0-2 leave start, top and end at 0 */
    public static s1_2 f(int mask, float bottom) {
        return new s1_2(0.0F, 0.0F, 0.0F, bottom);
    }

    /** paddingValues.calculateStartPadding(layoutDirection), in dp */
    public static float j(androidx.compose.foundation.layout.PaddingValues paddingValues,
            androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return LayoutDp.startPadding(paddingValues, layoutDirection);
    }

    /** aspectRatio(modifier, ratio, matchHeightConstraintsFirst), the ratio first as the callers give it */
    public static Modifier i(float ratio, Modifier modifier, boolean matchHeightConstraintsFirst) {
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** windowInsetsPadding(modifier, insets) */
    public static Modifier H(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /** PaddingValues(vertical = vertical): mask bit 0 leaves horizontal at 0 */
    public static s1_2 d(int mask, float vertical) {
        return new s1_2(0.0F, vertical, 0.0F, vertical);
    }

    /** imePadding(), handed to I (probable: the feedback form's scrolling column) */
    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> d =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::imePadding;

    /** navigationBarsPadding(), handed to I (probable: a bottom bar's box) */
    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> e =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::navigationBarsPadding;

    /** the window-insets padding d or e of modifier */
    public static Modifier I(Modifier modifier, kotlin.jvm.functions.Function1<Modifier, Modifier> insetsPadding) {
        return insetsPadding.invoke(modifier);
    }

    // FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
    // maxLines, content); the release build passes a null modifier and 0 item and line limits for the parameters left
    // at their defaults, which the defaults mask names (bits 0, 4 and 5).
    public static void b(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (maxItemsInEachRow == 0 ? 16 : 0) | (maxLines == 0 ? 32 : 0);
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier == null ? Modifier.Companion : modifier,
                horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }
}
