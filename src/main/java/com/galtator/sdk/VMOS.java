package com.galtator.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.context.SDKSession;
import com.galtator.sdk.gradleplugin.PluginManager;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.sdk.listeners.OnFilenameProgressListener;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.sdk.listeners.SimpleActivityLifecycleCallbacks;
import com.galtator.utils.FileUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * VMOS
 */
public final class VMOS {
    /**
     * 恢复备份类
     */
    private final BackupRestorer backupRestore = new BackupRestorer();

    /**
     * 初始化 VMOS SDK 的 Application 上下文
     *
     * @param application  应用的 `Application` 实例
     * @param loggerEnable 启用调试日志
     */
    public static void initialize(Application application, boolean loggerEnable) {
        initialize(application, new VMOSLogger.Config(loggerEnable), null);
    }

    /**
     * 初始化 VMOS SDK 的 Application 上下文
     *
     * @param application      应用的 `Application` 实例
     * @param loggerConfig     调试配置
     * @param startEnginesList 需要在后台连接引擎服务的进程短名白名单（主进程总会连接）
     */
    public static void initialize(Application application, VMOSLogger.Config loggerConfig, List<String> startEnginesList) {
        // Every exception is swallowed and only printed, so a failed setup never reaches the
        // caller. The logged cost covers only the synchronous steps, because the provider
        // connection is handed to a background thread.
        try {
            long start = SystemClock.uptimeMillis();
            // This must run first. isMainProcess and getProcessName only read fields that setup
            // fills in.
            VMOSAppContext.setup(application);
            boolean isMainProcess = VMOSAppContext.isMainProcess();
            setupProcessAndLogger(application, isMainProcess, loggerConfig);
            // This returns before connect and bind finish, so engine calls made right after
            // initialize may find no service yet.
            initializeInBackground(application, isMainProcess, startEnginesList);
            VMOSLogger.d("VMOS initialize %s cost %dms", VMOSAppContext.getProcessName(), (SystemClock.uptimeMillis() - start));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自定义 7z 文件
     *
     * @param file 自定义 7z 文件
     */
    public static void setCustom7zFile(File file) {
        // The file is kept in a static field that every caller in this process shares.
        SevenZUtils.custom7zFile = file;
    }

    /**
     * 获取 VMOS 控制类
     *
     * @return VMOS
     */
    public static VMOS get() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取引擎通信类
     *
     * @param vmId 引擎id
     * @return 引擎通信类
     */
    public VMOSEngineClient findEngineClient(int vmId) {
        return findEngineClient(vmId, false);
    }

    /**
     * 获取引擎通信类
     *
     * @param vmId    引擎 id
     * @param asFirst 是否第一个连接引擎
     * @return 引擎通信类
     */
    public VMOSEngineClient findEngineClient(int vmId, boolean asFirst) {
        return VMOSProviderClient.getInstance().findEngineClient(vmId, asFirst);
    }

    /**
     * 查找引擎信息
     *
     * @param vmId 引擎id
     */
    @Deprecated
    public VMOSInfo findVMOS(int vmId) {
        return findVMOS(vmId, null);
    }

    /**
     * 查找引擎信息
     *
     * @param vmId            引擎id
     * @param hiddenAppArrays 引擎隐藏应用列表，用于屏蔽某些 app，默认为空
     */
    public VMOSInfo findVMOS(int vmId, String[] hiddenAppArrays) {
        // A NullPointerException anywhere in this chain returns null without logging. Any other
        // exception is logged and also yields null.
        try {
            return VMOSProviderClient.getInstance().getService().findVmInfo(vmId, hiddenAppArrays);
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    /**
     * 查找第一个引擎信息
     *
     * @return 引擎信息
     */
    @Deprecated
    public VMOSInfo firstVMOS() {
        // A limit of 1 asks for the first entry only. A null or empty result becomes null.
        List<VMOSInfo> vmas = listVMOS(1);
        return vmas != null && !vmas.isEmpty() ? vmas.get(0) : null;
    }

    /**
     * 获取引擎列表
     *
     * @return 引擎列表
     */
    @Deprecated
    public List<VMOSInfo> listVMOS() {
        return listVMOS(-1);
    }

    /**
     * 获取第一个引擎信息
     *
     * @param hiddenAppArrays 引擎隐藏应用列表，用于屏蔽某些 app，默认为空
     * @return 引擎信息
     */
    public VMOSInfo firstVMOS(String[] hiddenAppArrays) {
        List<VMOSInfo> vmas = listVMOS(1, hiddenAppArrays);
        return vmas != null && !vmas.isEmpty() ? vmas.get(0) : null;
    }

    /**
     * 获取引擎列表
     *
     * @param hiddenAppArrays 引擎隐藏应用列表，用于屏蔽某些 app，默认为空
     * @return 引擎列表
     */
    public List<VMOSInfo> listVMOS(String[] hiddenAppArrays) {
        return listVMOS(-1, hiddenAppArrays);
    }

    /**
     * 获取引擎列表。
     *
     * @param limit 获取引擎数量，-1 为全部
     * @return 引擎列表
     */
    @Deprecated
    public List<VMOSInfo> listVMOS(int limit) {
        return listVMOS(limit, null);
    }

    /**
     * 获取引擎列表
     *
     * @param limit           获取引擎数量，-1 为全部
     * @param hiddenAppArrays 引擎隐藏应用列表，用于屏蔽某些 app，默认为空
     * @return 引擎列表
     */
    public List<VMOSInfo> listVMOS(int limit, String[] hiddenAppArrays) {
        try {
            // On failure this returns a new empty list, not null. The service's own result is
            // passed through as is, so callers such as firstVMOS still check for null.
            return VMOSProviderClient.getInstance().getService().listVmInfos(limit, hiddenAppArrays);
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * 释放引擎
     *
     * @param vmId 引擎 id
     */
    public void releaseVmResources(int vmId) {
        VMOSProviderClient.getInstance().releaseVm(vmId);
    }

    /**
     * 主动启动 VMOSProviderClient
     */
    public static void startProviderClient(List<String> startEnginesList, boolean asFirst) {
        // Passing true for asFirst connects whatever the whitelist holds.
        initializeProviderClient(startEnginesList, asFirst);
    }

    /**
     * 清理残留的子进程。
     */
    public void clearResidualProcess() {
        // Children are scanned again after each kill round and the loop exits only when a scan
        // finds none that has not already been killed.
        try {
            List<Integer> childPids;
            List<Integer> killedPids = new ArrayList<>();
            do {
                childPids = new ArrayList<>(ProcessUtils.getAllChildPidByParent(VMOSAppContext.getContext(), 1));
                childPids.removeAll(killedPids);
                if (!childPids.isEmpty()) {
                    for (Integer pid : childPids) {
                        android.os.Process.killProcess(pid);
                    }
                    killedPids.addAll(childPids);
                }
            } while (!childPids.isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取引擎在内部存储中所占的空间大小
     *
     * @param vmId 引擎 id
     * @return 大小(bytes)，-1为失败，0为引擎不存在
     */
    public long getUseDeviceStorageSize(int vmId) {
        // Returns 0 when the engine directory is missing and -1 when anything throws, including
        // the size walk.
        try {
            File file = VMOSEnvironment.getVmRootDir(vmId);
            return file.exists() ? FileUtils.sizeOf(file) : 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /**
     * 创建引擎
     *
     * @return 引擎id
     */
    public int createVMOS() {
        // Returns -1 on failure. A NullPointerException is dropped silently and other exceptions
        // are printed.
        try {
            return VMOSProviderClient.getInstance().getService().createVm();
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 删除多开文件
     *
     * @param vmId 引擎id
     * @return 返回是否成功
     */
    public boolean deleteVMOS(int vmId) {
        try {
            return VMOSProviderClient.getInstance().deleteVm(vmId);
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取引擎通信接口类，不关心是否连接了 remote。
     *
     * @param vmId 引擎id
     * @return 引擎通信接口类
     */
    @Deprecated
    public VMOSEngineClient findOrConnectEngineClient(int vmId) {
        return VMOSProviderClient.getInstance().findOrConnectEngineClient(vmId);
    }

    /**
     * 获取引擎通信接口类，以check方式判断是否连接了 remote。
     *
     * @param vmId 引擎id
     * @return 引擎通信接口类
     */
    public VMOSEngineClient findOrConnectEngineClientOnCheck(int vmId) {
        return VMOSProviderClient.getInstance().findOrConnectEngineClientOnCheck(vmId);
    }

    /**
     * 创建或查询引擎通信接口类。
     *
     * @param vmId 引擎id，传入 0 为创建引擎
     * @return 引擎通信接口类，失败返回 null
     */
    public VMOSEngineClient findOrCreateEngineClient(int vmId) {
        // An id of 0 asks for a new engine. Any id of 0 or less coming back, including the -1
        // failure value, gives null.
        int vmaId = findOrCreateVMOSForId(vmId);
        return vmaId > 0 ? findOrConnectEngineClient(vmaId) : null;
    }

    /**
     * 寻找或创建多开
     *
     * @param vmId 引擎id
     * @return 引擎信息
     */
    public VMOSInfo findOrCreateVMOS(int vmId) {
        try {
            // Only Exception is caught here, so a NullPointerException is printed too, unlike in
            // createVMOS.
            return VMOSProviderClient.getInstance().getService().findOrCreateVm(vmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 寻找或创建多开
     *
     * @param vmId 引擎id
     * @return 引擎id
     */
    public int findOrCreateVMOSForId(int vmId) {
        try {
            return VMOSProviderClient.getInstance().getService().findOrCreateVmId(vmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 在引擎目录内创建指向设备路径的软链接。
     *
     * @param vmId       引擎id
     * @param filePath   设备上的目标路径
     * @param symbolPath 软链接文件路径
     */
    public void linkDevicePath(int vmId, String filePath, String symbolPath) {
        try {
            // symbolPath is resolved under the engine root directory. filePath is used unchanged
            // as the link target.
            NativeUtil.symlink(filePath, new File(VMOSEnvironment.getVmRootDir(vmId), symbolPath).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否为链接地址。
     *
     * @param vmId       引擎id
     * @param symbolPath 软链接文件路径
     */
    public boolean isLinkDevicePath(int vmId, String symbolPath) {
        // There is no try block here, so exceptions from getVmRootDir reach the caller. exists()
        // follows the link, so a link whose target is gone reports false.
        File symbolAbsoluteFile = new File(VMOSEnvironment.getVmRootDir(vmId), symbolPath);
        return symbolAbsoluteFile.exists() && FileUtils.isSymlink(symbolAbsoluteFile);
    }

    /**
     * 删除符号文件。
     *
     * @param vmId       引擎id
     * @param symbolPath 软链接文件路径
     */
    public void unlinkDevicePath(int vmId, String symbolPath) {
        try {
            File symbolFile = new File(VMOSEnvironment.getVmRootDir(vmId), symbolPath);
            // The link is checked itself, so a link whose target is missing is deleted too.
            if (FileUtils.isSymlink(symbolFile)) {
                // This removes the link itself, not its target. The boolean result is ignored.
                symbolFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在引擎内删除应用。
     *
     * @param vmId        引擎id
     * @param packageName 应用包名
     */
    public void deletePackageInVm(int vmId, String packageName) {
        AppDataCleaner.clearVmData(vmId, packageName);
    }

    /**
     * 拉起且不直接启动引擎。
     *
     * @param vmId 引擎id
     */
    public void prewarmEngine(int vmId) {
        VMOSProviderClient.getInstance().prewarmEngine(vmId);
    }

    /**
     * 释放引擎拉起的进程。
     *
     * @param vmId 引擎id
     */
    public void releasePrewarmedEngine(int vmId) {
        VMOSProviderClient.getInstance().releasePrewarmedEngine(vmId);
    }

    /**
     * 拉起且不直接启动引擎，需手动释放。
     *
     * @param vmId 引擎id
     * @return 引擎预热意图
     */
    public EnginePrewarmIntent keepEnginePrewarmed(int vmId) {
        return VMOSProviderClient.getInstance().keepEnginePrewarmed(vmId);
    }

    /**
     * 获取SDK的版本名称。
     */
    public String getSDKVersionName() {
        return "2.3.0-beta50";
    }

    /**
     * 获取SDK的版本code。
     */
    public int getSDKVersionCode() {
        return 23050;
    }

    /**
     * 获取SDK的唯一标识。
     */
    public String getSDKIdentifier() {
        return SDKSession.getIdentifier();
    }

    /**
     * 获取引擎状态信息。
     *
     * @param vmId 引擎id
     * @return 引擎状态信息
     */
    public VMOSStateInfo getStateInfo(int vmId) {
        return VMOSProviderClient.getInstance().getStateInfo(vmId);
    }

    // 设置前台服务代理类。
    public void setForegroundServiceProxyClass(Class<? extends ForegroundServiceProxy> foregroundServiceProxyClass) {
        VMOSProviderClient.getInstance().setForegroundServiceProxyClass(foregroundServiceProxyClass);
    }

    // 设置引擎的 Surface 准备监听器。
    public void setSurfacePreparedListener(int vmid, int reason, OnVMOSEngineSurfacePreparedListener listener) {
        VMOSProviderClient.getInstance().setSurfacePreparedListener(vmid, reason, listener);
    }

    /**
     * 获取引擎状态，定义于 VMOSState。
     *
     * @param vmId 引擎id
     * @return 状态值
     */
    public int getVmStatus(int vmId) {
        return VMOSProviderClient.getInstance().getVmStatus(vmId);
    }

    /**
     * 注册事件回调。
     *
     * @param listener 事件监听器
     */
    public void registerEventCallback(OnVMOSEventCallback listener) {
        VMOSProviderClient.getInstance().registerEventCallback(listener);
    }

    /**
     * 反注册事件回调。
     *
     * @param listener 事件监听器。
     */
    public void unregisterEventCallback(OnVMOSEventCallback listener) {
        VMOSProviderClient.getInstance().unregisterEventCallback(listener);
    }

    /**
     * 反注册所有事件回调。
     */
    public void unregisterAllEventCallback() {
        VMOSProviderClient.getInstance().unregisterAllEventCallback();
    }

    /**
     * 反注册所有事件回调。
     * <p>
     * `注意`：使用 unregisterAllEventCallback 代替。
     */
    @Deprecated
    public void clearEventCallback() {
        unregisterAllEventCallback();
    }

    /**
     * 备份引擎数据。
     *
     * @param vmId     引擎id
     * @param dest     目标备份文件或目录
     * @param listener 进度监听器
     * @return 备份成功或失败
     */
    public boolean backupVm(int vmId, File dest, OnFilenameProgressListener listener) {
        // All backups and restores go through the single BackupRestorer owned by the VMOS
        // singleton.
        return backupRestore.backup(vmId, dest, listener);
    }

    /**
     * 恢复引擎数据。
     *
     * @param vmId        引擎id
     * @param source      恢复文件或目录
     * @param forceLegacy 是否需要指定为这份旧的备份恢复方式
     * @param listener    进度监听器
     * @return 恢复成功或失败
     */
    public boolean restoreVm(int vmId, File source, boolean forceLegacy, OnFilenameProgressListener listener) {
        return backupRestore.restore(vmId, source, forceLegacy, listener);
    }

    /**
     * 恢复引擎数据。
     *
     * @param vmId     引擎id
     * @param source   恢复文件或目录
     * @param listener 进度监听器
     * @return 恢复成功或失败
     */
    public boolean restoreVm(int vmId, File source, OnFilenameProgressListener listener) {
        // Always uses the non-legacy restore path.
        return backupRestore.restore(vmId, source, false, listener);
    }

    /**
     * 恢复引擎数据。
     *
     * @param vmId             引擎id
     * @param backupInfoString 备份信息
     * @throws JSONException 解析异常
     */
    public void restoreVmBackupInfo(int vmId, String backupInfoString) throws JSONException {
        backupRestore.restoreBackupInfo(vmId, backupInfoString);
    }

    /**
     * 取消备份。
     *
     * @param vmId 引擎id
     */
    public void cancelBackingUpVm(int vmId) {
        backupRestore.cancelBackup(vmId);
    }

    /**
     * 取消恢复。
     *
     * @param vmId 引擎id
     */
    public void cancelRestoringVm(int vmId) {
        backupRestore.cancelRestore(vmId);
    }

    /**
     * 取消恢复。
     * `注意`：使用 `cancelRestoringVm` 代替。
     */
    @Deprecated
    public void terminateRestoringVm(int vmId) {
        cancelRestoringVm(vmId);
    }

    /**
     * 检测插件是否已安装。
     *
     * @param vmId 引擎id
     * @param type 插件类型
     * @return 插件是否已安装
     */
    public boolean isPluginInstalled(int vmId, PluginType type) {
        return PluginManager.getInstance().isPluginInstalled(vmId, type);
    }

    /**
     * 获取插件状态。
     *
     * @param vmId 引擎id
     * @param type 插件类型
     * @return 插件状态
     */
    public PluginState getPluginState(int vmId, PluginType type) {
        return PluginManager.getInstance().getPluginState(vmId, type);
    }

    /**
     * 安装插件。
     *
     * @param vmId     引擎id
     * @param type     插件类型
     * @param pluginFile 插件文件
     * @param listener 进度监听器
     * @return 是否安装成功
     */
    public boolean installPlugin(int vmId, PluginType type, File pluginFile, OnVMOSProgressListener listener) {
        return PluginManager.getInstance().installPlugin(vmId, type, pluginFile, listener);
    }

    /**
     * 卸载插件。
     *
     * @param vmId 引擎id
     * @param type 插件类型
     * @return 是否卸载成功
     */
    public boolean uninstallPlugin(int vmId, PluginType type) {
        return uninstallPlugin(vmId, type, null);
    }

    /**
     * 卸载插件。
     *
     * @param vmId     引擎id
     * @param type     插件类型
     * @param pluginFile 插件文件
     * @return 是否卸载成功
     */
    public boolean uninstallPlugin(int vmId, PluginType type, File pluginFile) {
        return PluginManager.getInstance().uninstallPlugin(vmId, type, pluginFile);
    }
    /**
     * The instance is built when this class is first loaded, on the first get() call. The JVM runs
     * class initialization once and thread-safely.
     */
    public static class InstanceHolder {
        private static final VMOS INSTANCE = new VMOS();

        private InstanceHolder() {
        }

        public static VMOS getInstance() {
            return INSTANCE;
        }
    }

    private static void initializeInBackground(Application application, boolean isMainProcess, List<String> startEnginesList) {
        // Each call creates its own single-thread executor for this one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                new FlagListRunnable(startEnginesList, isMainProcess, 1));
        executor.shutdown();
    }

    private static void initializeProviderClient(List<String> startEnginesList, boolean asFirst) {
        // When reached through startProviderClient, this renames the caller's own thread.
        Thread.currentThread().setName("vmos-initialize-thread");
        // The main process passes asFirst as true and always connects. Other processes connect
        // only if their short name is listed. For process "com.x:server" the short name is
        // ":server", colon included.
        if (asFirst || (startEnginesList != null && startEnginesList.contains(VMOSAppContext.getProcessShortName()))) {
            // connect runs before bind.
            VMOSProviderClient.getInstance().connect();
            VMOSProviderClient.getInstance().bind();
        }
    }

    private static void setupProcessAndLogger(Application application, boolean isMainProcess, VMOSLogger.Config loggerConfig) {
        if (isMainProcess) {
            // Only the main process probes the GPU, from the first activity that gets created.
            application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
                private boolean probed = false;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // The flag stops a second probe if another creation event arrives before the
                    // unregister takes effect.
                    if (probed) return;
                    probed = true;
                    GpuArg.probeGpuFromActivity(activity);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            });
        }
        // The logger is configured in every process, not only the main one.
        VMOSLogger.setup(loggerConfig);
    }

    private VMOS() {
    }
}
