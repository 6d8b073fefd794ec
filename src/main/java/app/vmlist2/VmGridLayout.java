package app.vmlist2;

import app.core.IconFactory;
import id.HashMixer;
import i3.Dp;

/**
 * Grid geometry: column count plus card width, gap and margin as Dp values.
 */
public final class VmGridLayout {
    public final float cardWidth;
    public final int columns;
    public final float gap;
    public final float margin;
    // The names the grid's callers read these by.
    /** A card's width: cardWidth. */
    public final float itemWidth;
    public final float cellWidth;
    /** The gap between cards: gap. */
    public final float spacing;
    /** The space at each side of a row: margin. */
    public final float padding;
    public final float sidePadding;
    /** A card's width as the home's scaffold content reads it for the card tier (app.grid.GridMath.density): cardWidth. */
    public final float size;
    /** The space at each side of a row as the home's pager reads it (VmListHomeKt.VmPager): margin. */
    public final float horizontalPadding;

    public VmGridLayout(int columns, float cardWidth, float gap, float margin) {
        this.columns = columns;
        this.cardWidth = cardWidth;
        this.gap = gap;
        this.margin = margin;
        this.itemWidth = cardWidth;
        this.cellWidth = cardWidth;
        this.spacing = gap;
        this.padding = margin;
        this.sidePadding = margin;
        this.size = cardWidth;
        this.horizontalPadding = margin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmGridLayout)) {
            return false;
        }
        VmGridLayout vmGridLayout = (VmGridLayout) obj;
        // Columns compare as plain ints, and the three Dp fields compare through Dp.equalsImpl0.
        return this.columns == vmGridLayout.columns && Dp.equalsImpl0(this.cardWidth, vmGridLayout.cardWidth) && Dp.equalsImpl0(this.gap, vmGridLayout.gap) && Dp.equalsImpl0(this.margin, vmGridLayout.margin);
    }

    @Override
    public int hashCode() {
        // The hash starts from columns and folds cardWidth and gap with factor 31. It adds margin
        // last, using the same fields as equals.
        return Float.hashCode(this.margin) + HashMixer.mixFloat(this.gap, HashMixer.mixFloat(this.cardWidth, Integer.hashCode(this.columns) * 31, 31), 31);
    }

    @Override
    public String toString() {
        String cardWidthText = Dp.toStringImpl(this.cardWidth);
        String gapText = Dp.toStringImpl(this.gap);
        String marginText = Dp.toStringImpl(this.margin);
        // Both labels come before the int and the text value here, unlike buildFields.
        StringBuilder sbBuildIntFields = IconFactory.buildIntFields("VmGridLayout(columns=", ", cardWidth=", this.columns, cardWidthText, ", gap=");
        return sbBuildIntFields.append(gapText).append(", margin=").append(marginText).append(")").toString();
    }
}
