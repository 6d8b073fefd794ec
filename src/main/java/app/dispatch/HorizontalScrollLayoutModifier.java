/*
 * Layout modifier that measures its child, sometimes with the width bound lifted, then reports a
 * width capped at h of the incoming constraints. The child is placed through an s0_2 block that
 * gets the capped width, this modifier, the measure scope and the placeable. Equality, hashing and
 * the string form cover all four fields, so two instances built from equal values compare equal.
 */
package app.dispatch;

import b3.c0_2;

import id.HashMixer;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import za.Intrinsics;

public final class HorizontalScrollLayoutModifier implements j2.c0_2 {
    public final y1_2 scrollerPosition;
    public final int cursorOffset;

    public final c0_2 transformedText;
    public final kotlin.jvm.functions.Function0 textLayoutResultProvider;
    public HorizontalScrollLayoutModifier(y1_2 scrollerPosition, int cursorOffset, c0_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult c(MeasureScope scope, Measurable measurable, long j) {
        long maxConstraints;
        // If the child's maxIntrinsicWidth at g(j) is below h(j), the constraints pass through unchanged.
        // Otherwise the child is measured with a copy built with Integer.MAX_VALUE, so it may
        // exceed the original bound.
        if (measurable.maxIntrinsicWidth(i3.a_2.g(j)) < i3.a_2.h(j)) {
            maxConstraints = j;
        } else {
            // maxConstraints always keeps the caller's original constraints, even after j is
            // replaced with the widened copy.
            maxConstraints = j;
            j = i3.a_2.a(maxConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable placeable = j2.q0_2.z(measurable, j);
        // The width is capped at h of the original constraints. For example, a child measured at
        // 900 under a bound of 600 is reported as 600 wide, and its full height is kept.
        int width = Math.min(placeable.getWidth(), i3.a_2.h(maxConstraints));
        int height = placeable.getHeight();
        // The placement block receives this modifier, so the scroller position, cursor offset and
        // text fields are all available to it when the child is placed.
        s0_2 placement = new s0_2(width, 0, this, scope, placeable);
        return scope.M(width, height, la.v_2.a, placement);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) o;
        if (!Intrinsics.areEqual(this.scrollerPosition, other.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != other.cursorOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformedText, other.transformedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, in the same order, with 31 as the
        // multiplier, and HashMixer.b folds in cursorOffset.
        int h = this.scrollerPosition.hashCode();
        int b = HashMixer.b(this.cursorOffset, h * 31, 31);
        int i = (this.transformedText.hashCode() + b) * 31;
        return this.textLayoutResultProvider.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
