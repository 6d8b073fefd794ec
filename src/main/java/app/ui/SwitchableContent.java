/*
 * Two deferred composable calls in one class, chosen by which constructor ran: the String
 * constructor sets kind 1 and later calls CommonKt.textButton, the StatusPalette constructor sets
 * kind 0 and later calls VmSupportUtils.paletteCard. payload and extra are stored as Object and
 * cast back in n to the types that constructor accepted.
 */
package app.ui;

import app.permission.CommonKt;
import app.style.StatusPalette;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

public final class SwitchableContent implements ya.e_2 {
    /**
     * Set only by the constructors, to 0 or 1; n treats every value but 0 as the text-button case.
     */
    public final int kind;
    public final ya.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float weight;
    public final f1.g_2 style;
    public final int changedBits;
    public final int extraFlags;
    /**
     * A StatusPalette for kind 0 and a String for kind 1; n casts it without checking.
     */
    public final Object payload;
    public final Object extra;

    public SwitchableContent(String payload, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, float weight, i3.f_2 extra, f1.g_2 style, int changedBits, int extraFlags) {
        this.kind = 1;
        this.payload = payload;
        this.onClick = onClick;
        this.modifier = modifier;
        this.weight = weight;
        this.extra = extra;
        this.style = style;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    /**
     * The parameter order differs from the other constructor: modifier comes first and onClick
     * fifth.
     */
    public SwitchableContent(androidx.compose.ui.Modifier modifier, StatusPalette payload, androidx.compose.ui.graphics.Shape extra, float weight, ya.a_2 onClick, f1.g_2 style, int changedBits, int extraFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = payload;
        this.extra = extra;
        this.weight = weight;
        this.onClick = onClick;
        this.style = style;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                StatusPalette palette = (StatusPalette) this.payload;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.extra;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches set the low bit of changedBits before v0.p_2.L and ignore
                // changedArg after its Integer cast, which throws on a non-Integer or null.
                int updatedChanged = v0.p_2.L(this.changedBits | 1);
                int flags = this.extraFlags;
                ya.a_2 onClick = this.onClick;
                f1.g_2 style = this.style;
                VmSupportUtils.paletteCard(this.modifier, palette, shape, this.weight, onClick, style, composer, updatedChanged, flags);
                break;
            }
            default: {
                String label = (String) this.payload;
                // For kind 1, extra holds an i3.f_2, passed to textButton right after the weight.
                i3.f_2 gap = (i3.f_2) this.extra;
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = v0.p_2.L(this.changedBits | 1);
                int flags2 = this.extraFlags;
                ya.a_2 onSelect = this.onClick;
                f1.g_2 style2 = this.style;
                CommonKt.textButton(label, onSelect, this.modifier, this.weight, gap, style2, composer2, updatedChanged2, flags2);
                break;
            }
        }
        return ka.r_2.a;
    }
}
