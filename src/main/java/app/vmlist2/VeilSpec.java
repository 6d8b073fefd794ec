/*
 * Value holder for a card veil's look. It stores a gap, a badge's size, corner and glyph size, the
 * title's text style, whether a reading is shown, and the progress bar's inset and height. The
 * second set of fields repeats six of these under the names the veil reads. Those are badgeSize,
 * iconSize, spacing, showDetail, progressPadding and progressHeight, copied from badge,
 * badgeGlyph, gap, showReading, barInset and barHeight. badgeCorner and titleStyle have no copy.
 * equals, hashCode and toString cover only the eight constructor values.
 */
package app.vmlist2;

import app.core.IconFactory;
import androidx.compose.ui.text.TextStyle;
import id.HashMixer;
import i3.Dp;

public final class VeilSpec {
    public final float badge;
    public final float badgeCorner;
    public final float badgeGlyph;
    public final float barHeight;
    public final float barInset;
    public final float gap;
    public final boolean showReading;
    public final TextStyle titleStyle;
    // The names the card's veil reads these by.
    public final float badgeSize;
    public final float iconSize;
    public final float spacing;
    public final boolean showDetail;
    public final float progressPadding;
    public final float progressHeight;

    public VeilSpec(float gap, float badge, float badgeCorner, float badgeGlyph, TextStyle titleStyle, boolean showReading, float barInset, float barHeight) {
        this.gap = gap;
        this.badge = badge;
        this.badgeCorner = badgeCorner;
        this.badgeGlyph = badgeGlyph;
        this.titleStyle = titleStyle;
        this.showReading = showReading;
        this.barInset = barInset;
        this.barHeight = barHeight;
        // Each alias is copied once here from its constructor value and never changes afterwards.
        this.badgeSize = badge;
        this.iconSize = badgeGlyph;
        this.spacing = gap;
        this.showDetail = showReading;
        this.progressPadding = barInset;
        this.progressHeight = barHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilSpec)) {
            return false;
        }
        VeilSpec veilSpec = (VeilSpec) obj;
        // Dp values are compared through Dp.equalsImpl0, the text style through its own equals,
        // and the flag with ==.
        return Dp.equalsImpl0(this.gap, veilSpec.gap) && Dp.equalsImpl0(this.badge, veilSpec.badge) && Dp.equalsImpl0(this.badgeCorner, veilSpec.badgeCorner) && Dp.equalsImpl0(this.badgeGlyph, veilSpec.badgeGlyph) && this.titleStyle.equals(veilSpec.titleStyle) && this.showReading == veilSpec.showReading && Dp.equalsImpl0(this.barInset, veilSpec.barInset) && Dp.equalsImpl0(this.barHeight, veilSpec.barHeight);
    }

    @Override
    public int hashCode() {
        // Folds in constructor order: gap times 31, then badge, badgeCorner and badgeGlyph.
        // titleStyle goes through org.bouncycastle.jcajce.provider.digest.a_2.c, showReading
        // through mixBoolean, then barInset. barHeight's hash is added last.
        return Float.hashCode(this.barHeight) + HashMixer.mixFloat(this.barInset, HashMixer.mixBoolean(org.bouncycastle.jcajce.provider.digest.a_2.c(this.titleStyle, HashMixer.mixFloat(this.badgeGlyph, HashMixer.mixFloat(this.badgeCorner, HashMixer.mixFloat(this.badge, Float.hashCode(this.gap) * 31, 31), 31), 31), 31), 31, this.showReading), 31);
    }

    @Override
    public String toString() {
        String gapText = Dp.toStringImpl(this.gap);
        String badgeText = Dp.toStringImpl(this.badge);
        String badgeCornerText = Dp.toStringImpl(this.badgeCorner);
        String badgeGlyphText = Dp.toStringImpl(this.badgeGlyph);
        TextStyle textStyle = this.titleStyle;
        String barInsetText = Dp.toStringImpl(this.barInset);
        String barHeightText = Dp.toStringImpl(this.barHeight);
        // As in GroupSpec, buildFields and appendFields write the first nine pieces. The style,
        // flag and last two sizes follow one by one.
        StringBuilder sbBuildFields = IconFactory.buildFields("VeilSpec(gap=", gapText, ", badge=", badgeText, ", badgeCorner=");
        IconFactory.appendFields(sbBuildFields, badgeCornerText, ", badgeGlyph=", badgeGlyphText, ", titleStyle=");
        sbBuildFields.append(textStyle);
        sbBuildFields.append(", showReading=");
        sbBuildFields.append(this.showReading);
        sbBuildFields.append(", barInset=");
        sbBuildFields.append(barInsetText);
        sbBuildFields.append(", barHeight=");
        sbBuildFields.append(barHeightText);
        sbBuildFields.append(")");
        return sbBuildFields.toString();
    }
}
