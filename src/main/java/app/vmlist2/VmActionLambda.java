/*
 * Stores the arguments of a VmListStyles.StatusIcon call and repeats that call each time n is
 * invoked with a composer.
 */
package app.vmlist2;

/* StatusIcon 的重组回调：以原参数再次调用。 */
public final class VmActionLambda implements ya.e_2 {
    public final long timeoutMs;
    public final long sizeBytes;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final VeilSpec action;
    public final Integer versionRes;
    public final int flags;

    /**
     * The sixth int argument is not stored; only the seventh, flags, is kept.
     */
    public VmActionLambda(long timeoutMs, long sizeBytes, androidx.compose.ui.graphics.painter.Painter icon, VeilSpec action, Integer versionRes, int unused, int flags) {
        this.timeoutMs = timeoutMs;
        this.sizeBytes = sizeBytes;
        this.icon = icon;
        this.action = action;
        this.versionRes = versionRes;
        this.flags = flags;
    }

    @Override
    public final Object n(Object o, Object o2) {
        ((Number) o2).intValue();
        // The changed-bits argument is the constant v0.p_2.L(1), while flags travels unchanged as
        // the last argument; the number in o2 is ignored.
        VmListStyles.StatusIcon(timeoutMs, sizeBytes, icon, action, versionRes, (v0.f0_2) o, v0.p_2.L(1), flags);
        return ka.r_2.a;
    }
}
