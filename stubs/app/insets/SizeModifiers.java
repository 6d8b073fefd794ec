// The release build's alias of androidx.compose.foundation.layout.SizeKt, each member one call of the real function.
package app.insets;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class SizeModifiers {
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return LayoutDp.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier sized(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return LayoutDp.width(modifier, width);
    }

    public static Modifier withSize(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier wrapContentWidth(Modifier modifier, int mask) {
        return SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier heightInDefault(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static final Modifier FillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static final Modifier FullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static final Modifier fillAll = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    public static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    public static final Modifier fillWidthElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    /** defaultMinSize(minHeight = minHeight) */
    public static Modifier defaultMinHeight(Modifier modifier, float minHeight) {
        return w.LayoutDp2.defaultMinSize(modifier, 0.0F, minHeight, 1);
    }

    /** widthIn(min, max), mask bit 0/1 leaving the minimum/maximum unspecified */
    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    /** defaultMinSize(minWidth, minHeight) */
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return w.LayoutDp2.defaultMinSize(modifier, minWidth, minHeight, 0);
    }

    /** fillMaxSize(), SizeKt's FillWholeMaxSize, under the name a card's overlay (ContentLambdas kind 20) reads it by */
    public static final Modifier DefaultModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /** widthIn(min = min) */
    public static Modifier sizeIn(Modifier modifier, float min) {
        return LayoutDp.widthIn(modifier, min, 0.0F, 2);
    }
}
