/*
 * Keeps the navigation entry, the back and home actions, the seven navigation callbacks, the
 * plugin state holder and the caller's flag bits from one VmDetailScreen call. Its n method takes
 * the composer from its first argument, ignores the second, and forwards every stored value to
 * VmDetailRoute.VmDetailScreen.
 */
package app.vmdetail;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

/** 详情页重组回调：以原参数再次调用详情页入口。 */
public final class ScreenComposable implements ya.e_2 {
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final ya.a_2 onBack;
    public final ya.c_2 onToDevice;
    public final ya.c_2 onToSettings;
    public final ya.c_2 onToScreenshotEdit;
    public final ya.c_2 onToMembers;
    public final ya.c_2 onToRestore;
    public final ya.c_2 onToRom;
    public final ya.c_2 onToDetail;
    public final ya.a_2 onHome;
    public final device.PluginStateHolder extras;
    public final int changed;

    public ScreenComposable(androidx.navigation.NavBackStackEntry backStackEntry, ya.a_2 onBack, ya.c_2 onToDevice, ya.c_2 onToSettings,
            ya.c_2 onToScreenshotEdit, ya.c_2 onToMembers, ya.c_2 onToRestore, ya.c_2 onToRom, ya.c_2 onToDetail,
            ya.a_2 onHome, device.PluginStateHolder extras, int changed) {
        this.backStackEntry = backStackEntry;
        this.onBack = onBack;
        this.onToDevice = onToDevice;
        this.onToSettings = onToSettings;
        this.onToScreenshotEdit = onToScreenshotEdit;
        this.onToMembers = onToMembers;
        this.onToRestore = onToRestore;
        this.onToRom = onToRom;
        this.onToDetail = onToDetail;
        this.onHome = onHome;
        this.extras = extras;
        this.changed = changed;
    }

    @Override
    public final Object n(Object o, Object o1) {
        v0.f0_2 composer = (v0.f0_2) o;
        // Bit 0 is forced on before v0.p_2.L adjusts the flags, e.g. changed 6 becomes 7, while
        // the stored changed field itself stays as given.
        int updatedFlags = v0.p_2.L(changed | 1);
        VmDetailRoute.VmDetailScreen(backStackEntry, onBack, onToDevice, onToSettings, onToScreenshotEdit,
                onToMembers, onToRestore, onToRom, onToDetail, onHome, extras, composer, updatedFlags);
        return ka.r_2.a;
    }
}
