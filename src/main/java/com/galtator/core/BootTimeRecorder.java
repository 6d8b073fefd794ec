/*
 * Measures the phases of a VM boot. recordBootTime stores SystemClock.elapsedRealtime under one of
 * three keys in a per-VM preferences store. saveBootStatistics later combines those stamps with
 * three timestamps that the ROM writes as files under data/property, then appends a one-line
 * breakdown to boot_time_statistics. clearBootTimes wipes both the stamps and the external
 * statistics file, and writeBootTime appends a separate install line to that file. A report is
 * only written when all six values are non-zero, so each key must be recorded before
 * saveBootStatistics runs.
 */
package com.galtator.core;

import android.os.SystemClock;

import com.galtator.core.utils.SharedPreferencesUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 开机启动耗时模块
 */
public class BootTimeRecorder {

    /**
     * Preference key stamped when the engine starts; it is the baseline for both the total boot
     * time and the engine phase.
     */
    public static final String KEY_ENGINE_START = "boot_time_engine_start";

    /**
     * Stamp for VM start; it ends the engine phase and begins the init-to-SystemServer phase.
     */
    public static final String KEY_VM_START = "boot_time_vm_start";

    /**
     * Stamp for boot completion; it ends both the total and the launcher phase.
     */
    public static final String KEY_BOOT_COMPLETE = "boot_time_boot_complete";


    /**
     * Logs the given value as a millisecond count and appends it as one line to
     * boot_time_statistics in the VM's external directory. Any failure is only logged, so callers
     * never see an exception.
     */
    public static void writeBootTime(int vmId, long installStartTime) {
        try {
            String statisticsLog = String.format("zeus_boottime : 安装总耗时 %d ms\n", installStartTime);
            VMOSLogger.d(statisticsLog);
            FileUtils.writeStringToFile(new File(VMOSEnvironment.getExternalVmDir(vmId), "boot_time_statistics"),
                    statisticsLog, true);
        } catch (Exception e) {
            VMOSLogger.e("zeus_boottime : 安装时间存储失败 : " + e.getMessage() + "\n");
        }
    }

    /**
     * Stores the elapsed-realtime clock (milliseconds since device boot) under key in the store
     * named by formatOtId(vmId). Calling it again with the same key overwrites the earlier stamp.
     * The logged value comes from a separate clock read, so it can differ slightly from the stored
     * one.
     */
    public static void recordBootTime(String key, int vmId) {
        VMOSLogger.d("zeus_boottime : recordBootTime start  " + key + " " + SystemClock.elapsedRealtime());
        new SharedPreferencesUtil(VMOSAppContext.getContext(), VMOSEnvironment.formatOtId(vmId)).putLongValue(key,
                SystemClock.elapsedRealtime());
    }

    /**
     * Clears the per-VM preferences store and deletes the external statistics file, so the next
     * boot starts with no stamps and a fresh file.
     */
    public static void clearBootTimes(int vmId) {
        new SharedPreferencesUtil(VMOSAppContext.getContext(), VMOSEnvironment.formatOtId(vmId)).clear();
        File sTimeStatistics = new File(VMOSEnvironment.getExternalVmDir(vmId), "boot_time_statistics");
        if (sTimeStatistics.exists()){
            FileUtils.deleteQuietly(sTimeStatistics);
        }
    }

    /**
     * A missing directory, or any unreadable or zero value, aborts the whole report. The error
     * text is then appended to boot_time_statistics under the VM root directory rather than the
     * external directory used on success.
     */
    public static void saveBootStatistics(int vmId) {
        File vmDir = VMOSEnvironment.getVmRootDir(vmId);
        try {
            File propDir = new File(vmDir, "data/property");
            if (!propDir.exists()) {
                throw new Exception(propDir.getAbsolutePath() + " not exists");
            }
            // Each prop file must hold a plain long. A missing file or unparsable text becomes 0,
            // so the combined check below reports all three values in one message.
            long systemServerStartTime;
            try {
                systemServerStartTime = Long.parseLong(
                        FileUtils.readFileToString(new File(propDir, "persist.boottime.serverstart")));
            } catch (Exception e) {
                e.printStackTrace();
                systemServerStartTime = 0;
            }
            long systemServerEndTime;
            try {
                systemServerEndTime = Long.parseLong(FileUtils.readFileToString(
                        new File(propDir, "persist.boottime.serverend")));
            } catch (Exception e) {
                e.printStackTrace();
                systemServerEndTime = 0;
            }
            long systemLauncherStartTime;
            try {
                systemLauncherStartTime = Long.parseLong(FileUtils.readFileToString(
                        new File(propDir, "persist.boottime.launcherstart")));
            } catch (Exception e) {
                e.printStackTrace();
                systemLauncherStartTime = 0;
            }
            // Zero stands for missing, so a genuine reading of 0 would also abort.
            if (systemServerStartTime == 0 || systemServerEndTime == 0 || systemLauncherStartTime == 0) {
                throw new Exception(String.format("获取Rom内prop为空，systemServerStartTime[%d] systemServerEndTime[%d] systemLauncherStartTime[%d]",
                        systemServerStartTime, systemServerEndTime, systemLauncherStartTime
                ));
            }

            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(VMOSAppContext.getContext(),
                    VMOSEnvironment.formatOtId(vmId));
            Long vt = sharedPreferencesUtil.getLong(KEY_ENGINE_START);
            long engineStartTime = vt;
            Long v = sharedPreferencesUtil.getLong(KEY_VM_START);
            long vmStartTime = v;
            Long b = sharedPreferencesUtil.getLong(KEY_BOOT_COMPLETE);
            long vmBootCompleteTime = b;
            // Same zero-means-missing rule for the three stamps written by recordBootTime.
            if (vmStartTime == 0 || engineStartTime == 0 || vmBootCompleteTime == 0) {
                throw new Exception(String.format("获取 SharedPreferences 为空，vmStartTime[%d] engineStartTime[%d] vmBootCompleteTime[%d]",
                        v, vt, b));
            }

            // Example: engine 1000, VM 1500, server start 3000, server end 5000, launcher 6000,
            // boot complete 7000 give total 6000, engine 500, init to SystemServer 1500,
            // SystemServer 2000 and launcher 1000 ms. Stamps and prop values are subtracted
            // directly, with no conversion between the two sources.
            String statisticsLog = String.format("zeus_boottime : 开机总耗时 %d ms，引擎启动耗时 %d ms，init到SystemServer耗时 %d ms，SystemServer启动耗时 %d ms，Launcher启动耗时 %d ms\n",
                    vmBootCompleteTime - engineStartTime,
                    vmStartTime - engineStartTime,
                    systemServerStartTime - vmStartTime,
                    systemServerEndTime - systemServerStartTime,
                    vmBootCompleteTime - systemLauncherStartTime
            );
            VMOSLogger.d(statisticsLog);
            FileUtils.writeStringToFile(new File(VMOSEnvironment.getExternalVmDir(vmId), "boot_time_statistics"),
                    statisticsLog, true);
        } catch (Exception e) {
            String s = "zeus_boottime : 开机时间存储失败 : " + e.getMessage() + "\n";
            VMOSLogger.e(s);
            try {
                // A second failure here is only logged, so saveBootStatistics never throws.
                FileUtils.writeStringToFile(new File(vmDir, "boot_time_statistics"), s, true);
            } catch (IOException ex) {
                VMOSLogger.e("zeus_boottime : 开机数据持久化失败 : " + ex.getMessage());
            }
        }
    }


}
