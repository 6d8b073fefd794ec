package androidx.lifecycle;

import android.provider.Settings;

import app.concurrent.CrashAlertController;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import vm.nativeprocess.ShellLease;

/**
 * Runnables of the app (the release build merged them into this name of the lifecycle package);
 * kind picks the body, target is what it captured.
 * - 2: the crash-alert controller's retry: connects again (scheduled a second after a failed
 *   connection).
 * - 7: the float's overlay permission changed (VmFloatService's AppOpChangeListener): checked again, and when it is
 *   gone the float stops, as its start does without it.
 * - 27: a native shell's binding was lost (NativeManagerService's shell binding): its lease is released.
 */
public final class AppRunnables implements Runnable {
    public final int kind;
    public final Object target;

    public AppRunnables(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((CrashAlertController) target).connect();
                return;
            case 7: {
                VmFloatService service = (VmFloatService) target;
                if (!Settings.canDrawOverlays(service)) {
                    VMOSLogger.wt("VmFloatService", "float overlay permission revoked");
                    service.hideCallback.stopService();
                }
                return;
            }
            case 27:
                ((ShellLease) target).release();
                return;
            default:
                throw new UnsupportedOperationException("AppRunnables kind " + kind + " is not written");
        }
    }
}
