/*
 * Shows a Compose sheet of the background tasks for one VM, whose id arrives as the string extra
 * "vmId". onCreate first runs inject, which calls the superclass and prepares the saved-state
 * holder. It then parses the id: an invalid one is logged and the activity finishes. A valid one
 * may hide the system bars, then combines the flow of all tasks with the repository's flow for
 * that VM and hands the result to the sheet content. The component manager is created lazily under
 * a lock, and the holder's extras are cleared in onDestroy.
 */
package com.galtator.plus.feature.telridor;

import app.coroutines.TaskCenter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import app.floatwindow.FloatObserveSuspendLambda;

import app.solvoza.ActivityInjector;

import app.telridor.VmTaskLookupFailure;
import app.telridor.TelriDorSheetContent;

import app.vm2.VmRepository;

import app.runtime.ComposableLambda;

import app.gallarel.InsetsController;
import app.gallarel.NavComposablesKt;

import app.support.CatalogUtils;

import app.activity.ActivityHost;

import app.components.GeneratedComponentProvider;

import com.galtator.logger.VMOSLogger;

import app.compose.ComposeSetContent;

import app.managers.SavedStateHandleHolder;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import text.match.NumberParser;

import insets.Impl30;
import app.insets.Api35InsetsController;
import insets.Impl20;

import app.managers.ActivityComponentManager;

import app.flow.CombinedFlow;
import app.flow.FlowBuilder;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

/**
 * VM 任务面板 Activity
 *
 * <p>功能：查看和管理 VM 上的后台任务
 */
public final class TelriDorSheetActivity extends ActivityHost implements GeneratedComponentProvider {

    // ==================== 数据存储 ====================

    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager; with the volatile field it forms a
     * double-checked initialization.
     */
    public final Object lock = new Object();
    /**
     * 任务中心
     */
    public TaskCenter tasks;
    /**
     * Read in onCreate; if it is still null there, an uninitialized-property error is thrown.
     */
    public VmRepository vms;
    public boolean injected = false;
    /**
     * Set in inject only when the application is a GeneratedComponentProvider; onDestroy clears
     * its extras.
     */
    public SavedStateHandleHolder sheetHolder;

    // ==================== Activity 生命周期 ====================

    public TelriDorSheetActivity() {
        /**
         * 注册Injector
         */
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * 创建时回调
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // 1. 调用 super.onCreate
        inject(bundle);

        // 2. 解析 Intent 参数
        String stringExtra = getIntent().getStringExtra("vmId");
        // Non-numeric text gives null. "12" gives 12, while "0" or "-3" parse but fail the check
        // below.
        Integer parsedVmId = stringExtra != null ? NumberParser.toIntOrNull(stringExtra) : null;

        // 3. 验证 vmId 有效性
        if (parsedVmId != null && parsedVmId > 0) {
            // Defaults to false, so the system bars stay visible unless "immersive" is set.
            boolean dense = getIntent().getBooleanExtra("immersive", false);

            // 4. 设置状态栏图标
            NavComposablesKt.setDecorFitsSystemWindows(
                            getWindow(), false);

            // 5. 沉浸式处理
            if (dense) {
                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                SoftwareKeyboardControllerCompat controls = new SoftwareKeyboardControllerCompat(decorView);
                int sdkVersion = Build.VERSION.SDK_INT;
                // The insets implementation depends on the API level: 35 and up, 30 to 34, or the
                // older path below 30.
                InsetsController insetsController = sdkVersion >= 35 ? new Api35InsetsController(window, controls)
                        : (sdkVersion >= 30 ? new Impl30(window, controls) : new Impl20(window, controls));
                insetsController.hideSystemBars();
                insetsController.setImmersiveBehavior();
            }

            // 6. 构建 Flow 依赖
            Flow allTasksFlow = getTasks().observeAll();
            VmRepository repository = vms;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vms");
                throw null;
            }
            // The VM's flow is wrapped with a failure handler that gets the same id and this
            // activity.
            Flow flowOfTask = repository.createHostTask(parsedVmId);
            FlowBuilder loweredFlow = new FlowBuilder(flowOfTask, new VmTaskLookupFailure(parsedVmId, this, null));
            FloatObserveSuspendLambda flowOfTaskItem =
                    new FloatObserveSuspendLambda(parsedVmId, null, 1);
            // The sheet content receives only this combined flow, built from all tasks, the
            // wrapped VM flow and a lambda keyed to the id.
            CombinedFlow mergedFlow = new CombinedFlow(allTasksFlow, loweredFlow, flowOfTaskItem);

            // 7. 设置 Compose 内容
            ComposeSetContent.setContent(
                    this,
                    new ComposableLambda(
                            1107076329,
                            new TelriDorSheetContent(
                                    mergedFlow,
                                    this,
                                    dense,
                                    parsedVmId,
                                    1),
                            true));
        } else {
            // 4. 无效 vmId：记录警告并安全退出
            /**
             * 警告日志
             */
            VMOSLogger.wt(
                            "TelriDorSheet",
                            "task sheet opened without a valid VM ID");

            /**
             * finish Activity
             */
            finish();
        }
    }

    /**
     * The superclass onCreate must run first; the listener registered in the constructor fires
     * during it. The holder's extras are filled only when the holder reports itself invalid.
     */
    public final void inject(Bundle bundle) {
        super.onCreate(bundle);

        if (getApplication() instanceof GeneratedComponentProvider
                && (sheetHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            sheetHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Throws an uninitialized-property error if the field was never set.
     */
    public final TaskCenter getTasks() {
        TaskCenter taskCenter = tasks;
        if (taskCenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tasks");
            throw null;
        }
        return taskCenter;
    }

    /**
     * 销毁时回调
     */
    @Override
    public final void onDestroy() {
        // 1. 调用 super.onDestroy
        super.onDestroy();

        // 2. 清理 sheetHolder
        SavedStateHandleHolder holder = sheetHolder;
        // The holder is null if inject skipped it, for example when the application is not a
        // GeneratedComponentProvider.
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed through CatalogUtils.createDeviceRepository before it is
        // returned.
        return CatalogUtils.createDeviceRepository(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads from both creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager =
                            new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }
}
