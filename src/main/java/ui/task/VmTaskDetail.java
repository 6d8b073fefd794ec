/*
 * Holds one task detail as a value: non-null text, a color packed in a long, and an optional hint.
 * Equality, hashing and the string form all use the three fields.
 */
package ui.task;

import app.core.IconFactory;

import graphics.ColorUtils;

import id.HashMixer;

import za.j_2;

public final class VmTaskDetail {
    public final String text;
    public final long color;
    public final String hint;

    /**
     * j_2.g is applied to text with its name, but not to hint, which hashCode and toString handle
     * as possibly null.
     */
    public VmTaskDetail(String text, String hint, long color) {
        j_2.g(text, "text");
        this.text = text;
        this.color = color;
        this.hint = hint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmTaskDetail)) {
            return false;
        }
        VmTaskDetail vmTaskDetail = (VmTaskDetail) obj;
        if (!j_2.b(this.text, vmTaskDetail.text)) {
            return false;
        }
        // Two details are equal only when text, color and hint all match. The colors are compared
        // with ColorUtils.sameColor, not ==.
        return ColorUtils.sameColor(this.color, vmTaskDetail.color) && j_2.b(this.hint, vmTaskDetail.hint);
    }

    public final int hashCode() {
        int stable = ColorUtils.stable;
        // The text hash times 31 is mixed with the color by HashMixer.combine. A null hint then
        // adds 0.
        int combined = HashMixer.combine(this.text.hashCode() * 31, 31, this.color);
        String hintText = this.hint;
        return combined + (hintText == null ? 0 : hintText.hashCode());
    }

    public final String toString() {
        String colorText = ColorUtils.toColorString(this.color);
        StringBuilder builder = IconFactory.startString("VmTaskDetail(text=", this.text, ", color=", colorText, ", hint=");
        return IconFactory.endString(builder, this.hint, ")");
    }
}
