/*
 * Value holder for a group's sizes in dp: row height, action cell size, corner, two glyph sizes
 * and divider inset. width, cornerRadius and padding are copies of cell, corner and dividerInset
 * under other names. They take no part in equals, hashCode or toString, which cover only the six
 * constructor values. equals compares each value through Dp.equalsImpl0. hashCode folds the values
 * in constructor order with multiplier 31. toString formats each value with Dp.toStringImpl.
 */
package app.vmlist2;

import app.core.IconFactory;
import id.HashMixer;
import i3.Dp;

public final class GroupSpec {
    public final float actionGlyph;
    public final float cell;
    public final float corner;
    public final float dividerInset;
    public final float height;
    public final float moreGlyph;
    /** The action cell's width and corner radius, under the names the card frame (CardDefaults) reads them by. */
    public final float width;
    public final float cornerRadius;
    /** The divider's inset, under the name the group background (DetailComposables kind 5) reads it by. */
    public final float padding;

    public GroupSpec(float height, float cell, float corner, float moreGlyph, float actionGlyph, float dividerInset) {
        this.height = height;
        this.cell = cell;
        this.corner = corner;
        this.moreGlyph = moreGlyph;
        this.actionGlyph = actionGlyph;
        this.dividerInset = dividerInset;
        // The alias fields are copied once here, so they always equal their source fields.
        this.width = cell;
        this.cornerRadius = corner;
        this.padding = dividerInset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupSpec)) {
            return false;
        }
        GroupSpec groupSpec = (GroupSpec) obj;
        return Dp.equalsImpl0(this.height, groupSpec.height) && Dp.equalsImpl0(this.cell, groupSpec.cell) && Dp.equalsImpl0(this.corner, groupSpec.corner) && Dp.equalsImpl0(this.moreGlyph, groupSpec.moreGlyph) && Dp.equalsImpl0(this.actionGlyph, groupSpec.actionGlyph) && Dp.equalsImpl0(this.dividerInset, groupSpec.dividerInset);
    }

    @Override
    public int hashCode() {
        // Starts from height's hash times 31, then mixes in cell, corner, moreGlyph and
        // actionGlyph in turn with 31, and finally adds dividerInset's hash.
        return Float.hashCode(this.dividerInset) + HashMixer.mixFloat(this.actionGlyph, HashMixer.mixFloat(this.moreGlyph, HashMixer.mixFloat(this.corner, HashMixer.mixFloat(this.cell, Float.hashCode(this.height) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        String heightText = Dp.toStringImpl(this.height);
        String cellText = Dp.toStringImpl(this.cell);
        String cornerText = Dp.toStringImpl(this.corner);
        String moreGlyphText = Dp.toStringImpl(this.moreGlyph);
        String actionGlyphText = Dp.toStringImpl(this.actionGlyph);
        String dividerInsetText = Dp.toStringImpl(this.dividerInset);
        // buildFields starts the text with the first five pieces and appendFields adds the next
        // four. The last two values and the closing parenthesis are appended directly.
        StringBuilder sbBuildFields = IconFactory.buildFields("GroupSpec(height=", heightText, ", cell=", cellText, ", corner=");
        IconFactory.appendFields(sbBuildFields, cornerText, ", moreGlyph=", moreGlyphText, ", actionGlyph=");
        return sbBuildFields.append(actionGlyphText).append(", dividerInset=").append(dividerInsetText).append(")").toString();
    }
}
