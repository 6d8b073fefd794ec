/*
 * Immutable value holding an icon painter, a title, optional reading text, a status palette and an
 * optional Integer logo. equals, hashCode and toString cover all five fields.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import app.style.StatusPalette;
import androidx.compose.ui.graphics.painter.Painter;

public final class VmCardVeil {
    public final Painter icon;
    public final String title;
    public final String reading;
    public final StatusPalette palette;
    public final Integer logo;

    /**
     * Icon, title and palette must be non-null; reading and logo may be null.
     */
    public VmCardVeil(Painter icon, String title, String str, StatusPalette palette, Integer num) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(palette, "palette");
        this.icon = icon;
        this.title = title;
        this.reading = str;
        this.palette = palette;
        this.logo = num;
    }

    /**
     * Equal only when every field matches by Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmCardVeil)) {
            return false;
        }
        VmCardVeil other = (VmCardVeil) obj;
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reading, other.reading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.palette, other.palette)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // reading and logo add 0 when null, so nulls never throw. The running value is multiplied
        // by 31 before palette's hash is added, and again before logo's.
        int b = org.bouncycastle.jcajce.provider.digest.a_2.b(this.icon.hashCode() * 31, 31, this.title);
        String str = this.reading;
        int hashCode = (this.palette.hashCode() + ((b + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        Integer num = this.logo;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    /**
     * Prints as VmCardVeil(icon=…, title=…, reading=…, palette=…, logo=…), with "null" for an
     * absent optional field.
     */
    public final String toString() {
        return "VmCardVeil(icon=" + this.icon + ", title=" + this.title + ", reading=" + this.reading + ", palette=" + this.palette + ", logo=" + this.logo + ")";
    }
}
