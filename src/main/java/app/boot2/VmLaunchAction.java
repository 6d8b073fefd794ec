/*
 * Captures every argument of one ComposeUtils.StyledText call and replays it when invoked. n casts
 * its first argument to the composer type, unboxes and discards the integer, then forwards the
 * stored fields in constructor order and returns r_2.a.
 */
package app.boot2;

import app.core.ui.ComposeUtils;
import ka.r_2;
import androidx.compose.ui.Modifier;
import v0.f0_2;
import app.runtime2.p_2;
import w2.o0_2;
import ya.e_2;

public final class VmLaunchAction implements e_2 {
    public final String name;
    public final androidx.compose.ui.text.TextStyle scope;
    public final Modifier config;
    public final long timeoutMillis;
    public final long delayMillis;
    public final long intervalMillis;
    public final long deadlineMillis;
    public final int retries;
    public final boolean enabled;
    public final int mode;
    public final int label;
    public final int options;
    public final int count;

    public VmLaunchAction(String str, androidx.compose.ui.text.TextStyle textStyle, Modifier modifier2, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.name = str;
        this.scope = textStyle;
        this.config = modifier2;
        this.timeoutMillis = j;
        this.delayMillis = j2;
        this.intervalMillis = j3;
        this.deadlineMillis = j4;
        this.retries = i;
        this.enabled = z;
        this.mode = i2;
        this.label = i3;
        this.options = i4;
        this.count = i5;
    }

    @Override
    public final Object n(Object obj , Object obj2) {
        f0_2 composer = (f0_2) obj ;
        ((Integer) obj2).intValue();
        // The low bit of options is forced on before p_2.L converts it. Every other value passes
        // through unchanged, and count goes last, after the composer.
        ComposeUtils.StyledText(this.name, this.scope, this.config, this.timeoutMillis, this.delayMillis, this.intervalMillis, this.deadlineMillis, this.retries, this.enabled, this.mode, this.label, composer, p_2.L(this.options | 1), this.count);
        return r_2.a;
    }
}
