/*
 * Stores the arguments of one UpdateBandContent call and replays them when n runs, forwarding the
 * string, action, modifier, boolean and long with the composer. f$6 goes through L with its lowest
 * bit forced on, so 6 becomes 7 and 7 stays 7, while f$7 is passed as stored.
 */
package app.ui;

public final class ContentLambda implements ya.e_2 {
    public final ya.a_2 f$0;
    public final androidx.compose.ui.Modifier f$1;
    public final String f$2;
    public final long f$3;
    public final boolean f$5;
    public final int f$6;
    public final int f$7;

    public ContentLambda(String str, ya.a_2 function0, androidx.compose.ui.Modifier modifier, boolean z, long j, int i, int i2) {
        this.f$2 = str;
        this.f$0 = function0;
        this.f$1 = modifier;
        this.f$5 = z;
        this.f$3 = j;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        String label = this.f$2;
        ya.a_2 action = this.f$0;
        androidx.compose.ui.Modifier modifier = this.f$1;
        long containerColor = this.f$3;
        boolean z = this.f$5;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        int value = v0.p_2.L(this.f$6 | 1);
        UpdateBandContentKt.UpdateBandContent(label, action, modifier, z, containerColor, composer, value, this.f$7);
        return ka.r_2.a;
    }
}
