/*
 * Samples per-VM runtime figures and host display facts for an Engine. sampleStats looks up a VM's
 * engine client and reads its pids, process list and frame rate. Each of those calls is wrapped so
 * that a throw becomes a failure value and then a default. It then adds the host's total memory
 * from ActivityManager. Along the way it records, per VM id, why the memory figure is missing or
 * that it is usable, and recordReason writes a log line only when that reason changes. The display
 * methods read the default display through DisplayManager.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.app.ActivityManager;
import android.content.Context;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.ProcessInfo;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import core.TextJoiner;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.vm.model.VmRuntimeStats;
import obvaza.Engine;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class Counter implements Engine {

    public static final int DEFAULT_FLAG;
    public final Context context;
    /**
     * Last reason recorded for each VM id, keyed by Integer with a String value; an absent key
     * means no problem is currently recorded.
     */
    public final ConcurrentHashMap reasons;
    public final CoroutineDispatcher executionContext;

    static {
        DEFAULT_FLAG = 0;
        Pattern.compile("\\sE/");
        Pattern.compile("\\sW/");
        Pattern.compile("\\s[VDIWEF]/([^(]+)\\(");
    }

    public Counter(Context context, CoroutineDispatcher executionContext) {
        this.context = context;
        this.executionContext = executionContext;
        this.reasons = new ConcurrentHashMap<>();
    }

    /** The dispatcher host readings run on: the same object as {@link #executionContext}, under the name callers read. */
    public final CoroutineDispatcher getDispatcher() {
        return this.executionContext;
    }

    /**
     * Throws from the engine calls do not escape. A missing client returns stats with pids -1,
     * null pss and zeros for memory, fps and process count. A failed pid read gives -1, a failed
     * process read gives an empty list, and a failed fps read gives 0.
     */
    public static final VmRuntimeStats sampleStats(Counter counter, int vmId) {
        Object fallback = -1;
        VMOSEngineClient engineClient = findEngineClient(vmId);
        if (engineClient == null) {
            counter.recordReason(vmId, "no engine client");
            return new VmRuntimeStats(vmId, -1, -1, null, 0L, 0, 0);
        }
        Object vmPidResult;
        try {
            vmPidResult = engineClient.getVmPid();
        } catch (Throwable th) {
            vmPidResult = ResultKt.createFailure(th);
        }
        // The boxed -1 in fallback stands in for a failed read. For example, if getVmPid throws,
        // the failure value is replaced and vmPid becomes -1.
        int vmPid = ((Number) (vmPidResult instanceof Result.Failure ? fallback : vmPidResult)).intValue();
        Object enginePidResult;
        try {
            enginePidResult = engineClient.getEnginePid();
        } catch (Throwable th) {
            enginePidResult = ResultKt.createFailure(th);
        }
        int enginePid = ((Number) (!(enginePidResult instanceof Result.Failure) ? enginePidResult : fallback)).intValue();
        Object vmProcesses;
        try {
            vmProcesses = engineClient.getVmProcesses();
        } catch (Throwable th) {
            vmProcesses = ResultKt.createFailure(th);
        }
        Throwable error = ka.l_2.a(vmProcesses);
        if (error != null) {
            counter.recordReason(vmId, TextJoiner.join("vmProcesses threw ", error.getClass().getSimpleName(), ": ", error.getMessage()));
        }
        ActivityManager manager = null;
        List processes = (List) (vmProcesses instanceof Result.Failure ? null : vmProcesses);
        if (processes == null) {
            processes = EmptyList.INSTANCE;
        }
        // A process with null pss adds 0. For example, pss values 100, null and 50 sum to 150.
        long totalPss = 0L;
        for (ProcessInfo info : (List<ProcessInfo>) processes) {
            Long pss = info.pss;
            totalPss += pss != null ? pss.longValue() : 0L;
        }
        Long pssSum = totalPss;
        // A sum of 0 or less becomes null, so callers get no memory figure rather than a zero.
        if (totalPss <= 0L) {
            pssSum = null;
        }
        // The reason is chosen in this order: no processes records both pids; processes with no
        // positive pss total records the count; otherwise null clears the entry, which logs a
        // recovery if a reason was set.
        if (processes.isEmpty()) {
            counter.recordReason(vmId, TextJoiner.joinNumbers(vmPid, enginePid, "vmProcesses empty vmPid=", " enginePid="));
        } else if (pssSum == null) {
            counter.recordReason(vmId, "pss all zero processes=" + processes.size());
        } else {
            counter.recordReason(vmId, null);
        }
        // If the activity service is absent or is not an ActivityManager, memoryInfo is never
        // filled, so totalMem keeps its initial value.
        Object systemService = counter.context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (manager != null) {
            manager.getMemoryInfo(memoryInfo);
        }
        long totalMemory = memoryInfo.totalMem;
        Object fpsResult;
        try {
            fpsResult = engineClient.getFramesPerSecond();
        } catch (Throwable th) {
            fpsResult = ResultKt.createFailure(th);
        }
        Integer zero = 0;
        int fps = ((Number) (fpsResult instanceof Result.Failure ? zero : fpsResult)).intValue();
        int processCount = processes.size();
        return new VmRuntimeStats(vmId, vmPid, enginePid, pssSum, totalMemory, fps, processCount);
    }

    /**
     * Returns null both when the lookup finds no client and when VMOS.get() or findEngineClient
     * throws.
     */
    public static VMOSEngineClient findEngineClient(int vmId) {
        Object outcome;
        try {
            outcome = VMOS.get().findEngineClient(vmId);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return (VMOSEngineClient) (outcome instanceof Result.Failure ? null : outcome);
    }

    /**
     * A null reason removes the entry and a non-null one stores it; the previous value that remove
     * or put returns is compared with the new one. For example, two samples in a row reporting "no
     * engine client" produce one warning.
     */
    public final void recordReason(int vmId, String str) {
        ConcurrentHashMap reasons = this.reasons;
        Integer key = vmId;
        // only changes of the reason are logged
        if (Intrinsics.areEqual((String) (str == null ? reasons.remove(key) : reasons.put(key, str)), str)) {
            return;
        }
        // Reaching here with null means a reason had been stored. The first clean sample after a
        // problem logs recovery, and later clean samples log nothing.
        if (str == null) {
            VMOSLogger.it("VmMonitorEngine", "memory sample recovered vmId=%s", vmId);
            return;
        }
        VMOSLogger.wt("VmMonitorEngine", "memory sample unavailable vmId=%s reason=%s", vmId, str);
    }

    /** The host's default display: real size in pixels, density and current refresh rate. */
    @Override
    public app.vm.model.VmDisplayConfig hostDisplay() {
        android.view.Display display = hostDefaultDisplay();
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        // Real metrics give the full display size, including areas that system bars cover, not
        // just the app window.
        display.getRealMetrics(metrics);
        // The refresh rate is rounded to the nearest whole number, e.g. 59.94 Hz becomes 60.
        return new app.vm.model.VmDisplayConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, Math.round(display.getRefreshRate()));
    }

    /** The refresh rates (Hz) of the host's default display. */
    @Override
    public List<Float> hostRefreshRates() {
        List<Float> rates = new java.util.ArrayList<>();
        for (float rate : hostDefaultDisplay().getSupportedRefreshRates()) {
            rates.add(rate);
        }
        return rates;
    }

    /**
     * Both display methods go through this lookup, so they always describe the same
     * DEFAULT_DISPLAY.
     */
    private android.view.Display hostDefaultDisplay() {
        android.hardware.display.DisplayManager displays = (android.hardware.display.DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
        return displays.getDisplay(android.view.Display.DEFAULT_DISPLAY);
    }
}
