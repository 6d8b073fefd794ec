// The release build's name for androidx.compose.foundation.layout.SizeKt.
package w;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class c2_2 {
    /** fillMaxSize(): the library's own FillWholeMaxSize element */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static Modifier e(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxHeight(fraction): the metrics row's divider, the progress track's fill (its width set after), a tab, a files pane, the caption's logo */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier l(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier m(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    public static Modifier f(Modifier modifier, float height) {
        return LayoutDp.height(modifier, height);
    }

    public static Modifier p(Modifier modifier, float width) {
        return LayoutDp.width(modifier, width);
    }

    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier q(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier t(Modifier modifier, Alignment alignment, boolean unbounded) {
        return SizeKt.wrapContentSize(modifier, alignment, unbounded);
    }

    /** Modifier.defaultMinSize(minWidth, minHeight): the dialog's text button, at least a touch target and as big as its label; b is its default form */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return LayoutDp2.defaultMinSize(modifier, minWidth, minHeight, 0);
    }

    /** fillMaxWidth(): the library's own FillWholeMaxWidth element */
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    /** fillMaxHeight() */
    public static Modifier d(Modifier modifier) {
        return SizeKt.fillMaxHeight(modifier, 1.0F);
    }

    /** wrapContentHeight(); mask bit 0 leaves the alignment at CenterVertically */
    public static Modifier s(Modifier modifier, int mask) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    /** widthIn(min = min), the touch target's minimum width (probable) */
    public static Modifier h(Modifier modifier, float min) {
        return LayoutDp.widthIn(modifier, min, 0.0F, 2);
    }

    /** Modifier.defaultMinSize(minWidth, minHeight); mask bit 0 leaves the width free (probable) */
    public static Modifier b(float minWidth, float minHeight, int mask) {
        return LayoutDp2.defaultMinSize(Modifier.Companion, minWidth, minHeight, mask);
    }

    /** requiredSize(width, height) as the VM card preview sizes its surface to the display's aspect (centred, may overflow) */
    public static Modifier i(Modifier modifier, float width, float height) {
        return LayoutDp.requiredSize(modifier, width, height);
    }
}
