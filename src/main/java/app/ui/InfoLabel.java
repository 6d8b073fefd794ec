/*
 * Deferred call to VmComposeUtils.styledText: the constructor captures every argument of one text
 * call, and n later replays them with the composer it is handed and returns ka.r_2.a.
 */
package app.ui;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

public final class InfoLabel implements ya.e_2 {
    /**
     * Selects a branch of the switch in n, but both branches run the same steps, so every value
     * gives the same styledText call.
     */
    public final int kind;
    public final String text;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long color;
    public final int maxLines;
    /**
     * Has its low bit set before it goes through v0.p_2.L on each call, e.g. a stored 4 reaches L
     * as 5.
     */
    public final int changedBits;
    public final int flags;

    public InfoLabel(String text, boolean selected, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long color, int maxLines, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.maxLines = maxLines;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // changedArg is only cast to Integer and then ignored: a non-Integer throws
                // ClassCastException and null throws NullPointerException from getClass.
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = v0.p_2.L(this.changedBits | 1);
                int lines = this.maxLines;
                long textColor = this.color;
                VmComposeUtils.styledText(this.text, this.selected, this.modifier, this.textStyle, textColor, lines, composer, updatedChanged, this.flags);
                break;
            }
            default: {
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = v0.p_2.L(this.changedBits | 1);
                int lines2 = this.maxLines;
                long textColor2 = this.color;
                VmComposeUtils.styledText(this.text, this.selected, this.modifier, this.textStyle, textColor2, lines2, composer2, updatedChanged2, this.flags);
                break;
            }
        }
        return ka.r_2.a;
    }
}
