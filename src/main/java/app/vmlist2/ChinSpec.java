/*
 * Immutable value holding the layout numbers for a VM card's chin: start, end, top and bottom
 * padding, the status dot's size and the gap after it, plus the text styles for the name and the
 * caption line. VmListItemStyles.renderItem builds one per card size tier and reads every field
 * while laying out the chin. equals, hashCode and toString each cover the same eight fields in
 * declaration order. Any new field must join all three so that equal specs keep equal hashes.
 */
package app.vmlist2;

public final class ChinSpec {

        public final float paddingStart;
        public final float paddingEnd;
        public final float paddingTop;
        public final float paddingBottom;
        /**
         * dotSize goes to VmUtils.PulsingDot. dotGap spaces the dot from the name, but renderItem
         * uses 0 in its place for MICRO cards.
         */
        public final float dotSize;
        public final float dotGap;
        public final androidx.compose.ui.text.TextStyle nameStyle;
        public final androidx.compose.ui.text.TextStyle metaStyle;

        public ChinSpec( final float paddingStart
                , final float paddingEnd
                    , final float paddingTop
                    , final float paddingBottom
                    , final float dotSize
                    , final float dotGap
                    , final androidx.compose.ui.text.TextStyle nameStyle
                    , final androidx.compose.ui.text.TextStyle metaStyle
                ) {
            // Both styles are handed with their parameter names to za.j_2.g before any field is
            // assigned. The six floats are stored as given, with no range check.
            za.j_2.g(nameStyle, "nameStyle");
            za.j_2.g(metaStyle, "metaStyle");
            this.paddingStart = paddingStart;
            this.paddingEnd = paddingEnd;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.dotSize = dotSize;
            this.dotGap = dotGap;
            this.nameStyle = nameStyle;
            this.metaStyle = metaStyle;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference gives true. Anything that is not a ChinSpec, including null
            // because instanceof fails on null, gives false. Floats are compared through i3.f_2.b
            // and styles through za.j_2.b.
            if (this != obj) {
                if (obj instanceof ChinSpec) {
                    ChinSpec other = (ChinSpec) obj;
                    if (i3.f_2.b(this.paddingStart, other.paddingStart)
                            && i3.f_2.b(this.paddingEnd, other.paddingEnd)
                            && i3.f_2.b(this.paddingTop, other.paddingTop)
                            && i3.f_2.b(this.paddingBottom, other.paddingBottom)
                            && i3.f_2.b(this.dotSize, other.dotSize)
                            && i3.f_2.b(this.dotGap, other.dotGap)
                            && za.j_2.b(this.nameStyle, other.nameStyle)
                            && za.j_2.b(this.metaStyle, other.metaStyle)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The result starts as paddingStart's hash times 31. Each later float is folded in
            // with id.n_2.a and nameStyle with a_2.c, both using 31 as the multiplier. metaStyle's
            // hash is added last with no further multiply.
            int result = Float.hashCode(this.paddingStart) * 31;
            result = id.n_2.a(this.paddingEnd, result, 31);
            result = id.n_2.a(this.paddingTop, result, 31);
            result = id.n_2.a(this.paddingBottom, result, 31);
            result = id.n_2.a(this.dotSize, result, 31);
            result = id.n_2.a(this.dotGap, result, 31);
            result = org.bouncycastle.jcajce.provider.digest.a_2.c(this.nameStyle, result, 31);

            return this.metaStyle.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Each float is formatted by i3.f_2.c first, so the output reads
            // ChinSpec(paddingStart=…, …, metaStyle=…), with the styles appended through their own
            // toString.
            String start = i3.f_2.c(this.paddingStart);
            String end = i3.f_2.c(this.paddingEnd);
            String top = i3.f_2.c(this.paddingTop);
            String bottom = i3.f_2.c(this.paddingBottom);
            String dot = i3.f_2.c(this.dotSize);
            String gap = i3.f_2.c(this.dotGap);

            StringBuilder builder = a0.f2_2.q(
                    "ChinSpec(paddingStart=",
                    start,
                    ", paddingEnd=",
                    end,
                    ", paddingTop="
            );
            a0.f2_2.x(builder, top, ", paddingBottom=", bottom, ", dotSize=");
            a0.f2_2.x(builder, dot, ", dotGap=", gap, ", nameStyle=");
            return builder
                    .append(this.nameStyle)
                    .append(", metaStyle=")
                    .append(this.metaStyle)
                    .append(")")
                    .toString();
        }

    }
