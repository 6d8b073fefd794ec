package obvaza;

import android.app.Application;

import app.helpers.CommonUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.logger.mars.MarsLogger;
import com.galtator.plus.core.vmhost.VmForegroundServiceProxy;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmEventBus;
import com.galtator.sdk.VMOS;

import java.io.File;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import vm.nativeprocess.ProcessNames;

public final class VmSdkInitializer {
    public final VmEventBus eventBus;

    public VmSdkInitializer(VmEventBus vmEventBus) {
        Intrinsics.checkNotNullParameter(vmEventBus, "eventBus");
        this.eventBus = vmEventBus;
    }

    public final void initialize(Application application) {
        String currentProcessName = ProcessNames.currentProcessName(application);
        // areEqual is true only in the main process. It later gates registration of the event
        // callback.
        boolean areEqual = ProcessNames.currentProcessName(application).equals(application.getPackageName());
        String packageName = application.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // File logging only in the main process, the ":server" process and matching ":<name>" sub-processes.
        boolean useFileLogger;
        if (!currentProcessName.equals(packageName) && !currentProcessName.equals(packageName.concat(":server"))
                && (!hb.p_2.T(currentProcessName, packageName.concat(":"), false)
                        || !ProcessNames.namePattern.matches(hb.i_2.p0(currentProcessName, packageName.concat(":"))))) {
            useFileLogger = false;
        } else {
            useFileLogger = true;
        }
        // A failure to build the file logger is recorded rather than thrown, and setup continues
        // with no file logger.
        MarsLogger fileLogger = null;
        if (useFileLogger) {
            try {
                File defaultLogDir = MarsLogger.defaultLogDir(application);
                Intrinsics.checkNotNullExpressionValue(defaultLogDir, "defaultLogDir(...)");
                fileLogger = new MarsLogger(application, defaultLogDir, null);
            } catch (Throwable th) {
                InitFailure.lastError = th;
            }
        }
        // The logger must be set up before the warning below and before VMOS.initialize, which
        // receives this same config.
        VMOSLogger.Config config = new VMOSLogger.Config(false).setLoggers(ErrorHelper.toLoggerList(fileLogger));
        Intrinsics.checkNotNullExpressionValue(config, "setLoggers(...)");
        VMOSLogger.setup(config);
        // Warns only when file logging was wanted but its construction failed. lastError is passed
        // so that the cause gets logged.
        if (useFileLogger && fileLogger == null) {
            VMOSLogger.wt("VmSdkInit", "file logger unavailable process=%s", currentProcessName, InitFailure.lastError);
        }
        VMOS.initialize(application, config, ProcessNames.defaultNames);
        VMOS.get().setForegroundServiceProxyClass(VmForegroundServiceProxy.class);
        if (areEqual) {
            VmEventBus vmEventBus = this.eventBus;
            // stopped is set only after a successful registration, so a repeated initialize does
            // not register twice. After a failure it stays false and a later call retries.
            if (!vmEventBus.stopped) {
                Object result;
                try {
                    VMOS.get().registerEventCallback(vmEventBus.collector);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = CommonUtils.wrapError(th);
                }
                if (!(result instanceof Result.Failure)) {
                    vmEventBus.stopped = true;
                }
                Throwable exceptionOrNull = ka.l_2.a(result);
                if (exceptionOrNull != null) {
                    VMOSLogger.et("VmEventBus", "event callback registration failed; status falls back to polling", exceptionOrNull);
                }
            }
            VMOSLogger.it("VmSdkInit", "VMOS SDK initialized (main process)");
        } else {
            VMOSLogger.dt("VmSdkInit", org.bouncycastle.jcajce.provider.digest.a_2.k("VMOS SDK initialized (child process ", currentProcessName, ")"));
        }
    }
}
