package network;

import kotlin.Unit;

/** The restart of app.internal.SupportUtils.drawBar: it runs again with its arguments, its flags marked as forced. */
public final class NetworkType implements ya.e_2 {
    private final float fraction;
    private final int lines;
    private final int changed;
    private final long colors;
    private final androidx.compose.ui.Modifier modifier;

    public NetworkType(float fraction, int lines, int changed, long colors, androidx.compose.ui.Modifier modifier) {
        this.fraction = fraction;
        this.lines = lines;
        this.changed = changed;
        this.colors = colors;
        this.modifier = modifier;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        app.internal.SupportUtils.drawBar(fraction, lines, v0.p_2.L(changed | 1), colors, modifier, (v0.f0_2) composer);
        return Unit.INSTANCE;
    }
}
