/*
 * Captures the arguments of one VmSupportUtils.VmOpenSwitch call so that n can replay it with a
 * composer. n casts its first argument to v0.f0_2, calls VmOpenSwitch with the stored values and
 * returns ka.r_2.a.
 */
package synotix;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

public final class SaveSettingsAction implements ya.e_2 {
    public final int $$changed;
    public final app.permission2.DeviceInfoSummary $vmConfig;
    public final ya.a_2 $refreshRate;
    public final boolean $hasButtonPosition;
    public final boolean $noClipboard;

    public SaveSettingsAction(app.permission2.DeviceInfoSummary vmConfig, ya.a_2 refreshRate, boolean hasButtonPosition, boolean noClipboard, int changed) {
        this.$vmConfig = vmConfig;
        this.$refreshRate = refreshRate;
        this.$hasButtonPosition = hasButtonPosition;
        this.$noClipboard = noClipboard;
        this.$$changed = changed;
    }

    @Override
    public final Object n(Object composer, Object obj) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Number) obj).intValue();
        // The stored changed flags get their lowest bit set before going to v0.p_2.L; a stored 6
        // becomes 7, while 7 stays 7.
        int changed = v0.p_2.L(this.$$changed | 1);
        VmSupportUtils.VmOpenSwitch(this.$vmConfig, this.$refreshRate, this.$hasButtonPosition, this.$noClipboard, composer2, changed);
        return ka.r_2.a;
    }
}
