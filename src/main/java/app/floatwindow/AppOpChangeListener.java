/*
 * Reacts to app-op changes by posting work to the float service's main handler, but only when the
 * changed package is the service's own. Changes for other packages are ignored, and the op name
 * itself is never examined.
 */
package app.floatwindow;

import android.app.AppOpsManager;

import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public final class AppOpChangeListener implements AppOpsManager.OnOpChangedListener {
    public final VmFloatService service;

    public AppOpChangeListener(VmFloatService vmFloatService) {
        this.service = vmFloatService;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        kotlinx.coroutines.sync.Mutex mutex = VmFloatService.defaultOptions;
        VmFloatService vmFloatService = this.service;
        if (za.j_2.b(packageName, vmFloatService.getPackageName())) {
            vmFloatService.mainHandler.post(new androidx.lifecycle.AppRunnables(7, vmFloatService));
        }
    }
}
