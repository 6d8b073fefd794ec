/*
 * Two-argument callback that replays VmListUi.drawLabel with the captured label, caption, text
 * style and modifier. n casts its first argument to v0.f0_2. It ORs 1 into changedFlags and passes
 * the result through v0.p_2.L, so stored flags 6 become 7 before that call. extraFlags goes
 * through untouched.
 */
package app.vmlist2;

public final class VmRowLambda implements ya.e_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final int changedFlags;
    public final VmCardCaption item;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int extraFlags;
    public final int kind;

    /**
     * The constructor's order (label, caption, style, modifier, flags, extra flags, kind) differs
     * from drawLabel's, where the composer sits between the modifier and the flags.
     */
    public VmRowLambda(String str, VmCardCaption vmCardCaption, androidx.compose.ui.text.TextStyle ts, androidx.compose.ui.Modifier mod, int flags, int eflags, int kind) {
        this.kind = kind;
        this.label = str;
        this.item = vmCardCaption;
        this.textStyle = ts;
        this.modifier = mod;
        this.changedFlags = flags;
        this.extraFlags = eflags;
    }

    @Override
    public final Object n(Object c, Object i) {
        v0.f0_2 composer;
        int newFlags;
        switch (this.kind) {
            case 0:
                composer = (v0.f0_2) c;
                ((Integer) i).intValue();
                newFlags = v0.p_2.L(this.changedFlags | 1);
                VmListUi.drawLabel(this.label, this.item, this.textStyle, this.modifier, composer, newFlags, this.extraFlags);
                break;
            default:
                composer = (v0.f0_2) c;
                ((Integer) i).intValue();
                newFlags = v0.p_2.L(this.changedFlags | 1);
                VmListUi.drawLabel(this.label, this.item, this.textStyle, this.modifier, composer, newFlags, this.extraFlags);
                break;
        }
        return ka.r_2.a;
    }
}
