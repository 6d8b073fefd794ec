/*
 * Keeps mode and versionCode; n calls VmListStyles.ProgressIndicator with versionCode, the
 * composer from o and v0.p_2.L(7), and ignores the number in o2.
 */
package app.vmlist2;

/* ProgressIndicator 的重组回调：以原参数再次调用。 */
public final class VmVersionAction implements ya.e_2 {
    public final int mode;
    public final long versionCode;

    /**
     * The first int argument is not stored.
     */
    public VmVersionAction(int unused, int mode, long versionCode) {
        this.mode = mode;
        this.versionCode = versionCode;
    }

    @Override
    public final Object n(Object o, Object o2) {
        ((Number) o2).intValue();
        switch (mode) {
            case 0: VmListStyles.ProgressIndicator(versionCode, (v0.f0_2) o, v0.p_2.L(7)); break;
            default: VmListStyles.ProgressIndicator(versionCode, (v0.f0_2) o, v0.p_2.L(7)); break;
        }
        return ka.r_2.a;
    }
}
