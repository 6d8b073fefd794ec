// The release build's alias of androidx.compose.foundation.layout.PaddingKt + androidx.compose.foundation.layout.AspectRatioKt + androidx.compose.foundation.layout.OffsetKt + androidx.compose.foundation.layout.IntrinsicKt (a mask names parameters left at their
// default 0.dp, which the callers pass already).
package app.insets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class PaddingModifiers {
    public static Modifier allPadding(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    public static Modifier intrinsicSize(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** PaddingValues(start, top, end, bottom) with its $default mask 7: start, top and end at their default 0.dp. */
    public static PaddingValues paddingValues(int mask, float bottom) {
        return LayoutDp.paddingValues(0f, 0f, 0f, bottom);
    }

    public static Modifier aspectRatio(float ratio, Modifier modifier, boolean matchHeightConstraintsFirst) {
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return LayoutDp.offset(modifier, x, y);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its $default mask (a side left at 0.dp, which the caller passes) */
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPaddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingAround(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier edgePadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }

    public static Modifier x(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier applyPadding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingXY$default(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    /** Box under the name the VM list's progress bar (VmListStyles.ProgressIndicator) holds its fill in */
    public static void Container(Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, alignment, false, content, composer, changed, mask);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) under the name the card's preview (VmPreviewKt) calls it by:
     *  its content, PreviewImageContent, takes the constraints scope */
    public static void Box(Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        boxWithConstraints(modifier, alignment, content, composer, changed, mask);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); propagateMinConstraints stays false */
    public static void boxWithConstraints(Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content,
                composer, changed, mask);
    }

    /** FlowColumn(modifier, verticalArrangement, horizontalArrangement, itemHorizontalAlignment, maxItemsInEachColumn, maxLines, content) */
    public static void ArrangedColumn(Modifier modifier, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal itemHorizontalAlignment,
            int maxItemsInEachColumn, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed) {
        FlowLayoutKt.FlowColumn(modifier, verticalArrangement, horizontalArrangement, itemHorizontalAlignment,
                maxItemsInEachColumn, maxLines, content, composer, changed, 0);
    }

    /** PaddingValues(bottom = bottom): mask 7 leaves start, top and end at their default 0.dp. */
    public static PaddingValues paddingOf(int mask, float bottom) {
        return new w.s1_2(0.0f, 0.0f, 0.0f, bottom);
    }

    /** The safe drawing insets' padding (windowInsetsPadding(WindowInsets.safeDrawing)). */
    public static Modifier insetsPadding(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }

    /** windowInsetsPadding(insets) */
    public static Modifier insetsPadding(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /** defaultMinSize(minWidth, minHeight) with its $default mask 1: minWidth left unspecified */
    public static Modifier minHeight(Modifier modifier, float minWidth, float minHeight, int mask) {
        return w.LayoutDp2.defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) under the name GalroNixScreensKt calls it by (its content,
     *  GalroNixContent, takes the constraints scope); mask 6: contentAlignment and propagateMinConstraints at their defaults */
    public static void box(Modifier modifier, androidx.compose.ui.Alignment alignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        boxWithConstraints(modifier, alignment, content, composer, changed, mask);
    }

    /** WindowInsetsSides.Horizontal (Left | Right, 0xf), read where ExpandableContent pairs it with Bottom (0x20) */
    public static final int sidesMask = horizontalSides();

    private static int horizontalSides() {
        try {
            return (int) java.lang.invoke.MethodHandles.publicLookup().findVirtual(
                    androidx.compose.foundation.layout.WindowInsetsSides.Companion.class, "getHorizontal-JoeWqyM",
                    java.lang.invoke.MethodType.methodType(int.class))
                    .invoke(androidx.compose.foundation.layout.WindowInsetsSides.Companion);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
