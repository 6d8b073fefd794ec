/*
 * Runs a foreground service that shows a floating window for one VM and switches it between VMs.
 * Each start command reads vm_id, vm_uuid and vm_name from the intent and fills in a missing id or
 * a blank name from the current controller's state. It then posts the foreground notification and
 * checks the overlay permission. With the permission and a positive id, the first valid start
 * builds a single VmFloatController from the injected fields, moves the lifecycle owner to RESUMED
 * and starts watching the overlay app-op. The start then either starts the VM, refreshes it or
 * launches an open action. onDestroy undoes this in order: notice view, app-op watch, controller
 * jobs and resources, lifecycle, and finally the coroutine scope.
 */
package com.galtator.plus.feature.solvoza.floating;

import app.core.DispatchFunction2;
import app.core.VmTaskCoroutine;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.events.EventStore;
import app.floatwindow.ActiveFloatState;
import app.floatwindow.AppOpChangeListener;
import app.floatwindow.ComposeLambda;
import app.floatwindow.FloatPicture;
import app.floatwindow.FloatExceptionHandler;
import app.floatwindow.FloatLifecycleOwner;
import app.floatwindow.FloatRefreshEvent;
import app.floatwindow.FloatRequest;
import app.floatwindow.FloatStateHolder;
import app.floatwindow.HostChangedEvent;
import app.floatwindow.InjectingService;
import app.floatwindow.SurfaceState;
import app.floatwindow.VmFloatController;
import app.floatwindow.VmFloatMachine;
import app.floatwindow.VmFloatUi;

import app.solvoza.VmActionCoroutine;

import app.vm.setup.ThemeMode;

import app.vm2.PrefsSizeStore;
import app.vm2.ScreenshotStorage;
import app.vm2.VmRepository;
import app.vm2.SolvoZaRepository;

import app.vmos.ui.UiHelpers;

import androidx.savedstate.SavedStateRegistryController;

import app.env.FloatEnvironment;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import device.PluginStateHolder;

import text.match.StringsKt;

import java.util.Iterator;

import androidx.compose.ui.platform.ComposeView;

import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;

import app.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ValueFlow;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.internal.Intrinsics;

/**
 * 浮窗服务
 *
 * <p>功能：浮窗生命周期管理</p>
 */
public final class VmFloatService extends InjectingService {

    /**
     * Created unlocked and static, so every instance of this service in the process shares it; it
     * is handed to each controller built here.
     */
    public static final Mutex defaultOptions = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** The companion object, under the release build's name (see floatservice.Mutex). */
    public static final floatservice.Mutex Companion = new floatservice.Mutex();

    public final CoroutineScope scope;
    /**
     * Set only after the foreground call returns without throwing; nothing in this class clears
     * it.
     */
    public boolean foregroundStarted;

    /**
     * These fields are filled after construction. Before the first controller is built,
     * onStartCommand checks vms, screens, preferences, display and bridge in that order, and the
     * first null one raises an uninitialized-property error.
     */
    public VmEngineFacade display;
    public VmRepository vms;
    public FloatStateHolder bridge;
    public ScreenshotStorage vmRepository;
    public PrefsSizeStore preferences;
    public SolvoZaRepository screens;

    
    /**
     * 本地ViewModel实例
     */
    public VmFloatController overlayController;

    /**
     * Leaves INITIALIZED only when the first controller is built, going straight to RESUMED;
     * onDestroy takes it to DESTROYED.
     */
    public final FloatLifecycleOwner lifecycle = new FloatLifecycleOwner();


    
    /**
     * Handler（保存引用）
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Creates the scope before any service callback runs, so it already exists when onStartCommand
     * passes it to a new controller.
     */
    public VmFloatService() {
        FloatExceptionHandler floatExceptionHandler = new FloatExceptionHandler(this);
        ParentJob parentJob = CoroutineRunner.emptyContext();
        // The scope runs on Dispatchers.getMain().getImmediate() and sends uncaught failures to
        // FloatExceptionHandler. onDestroy cancels it last, after the controller is torn down.
        scope = CoroutineRunner.createScope(
                VmSupportUtils.minusKeyContext(parentJob, Dispatchers.getMain().getImmediate())
                        .plus(floatExceptionHandler));
    }

    
    // ==================== 数据存储 ====================
    
    public final MutableStateFlow themeMode = FlowKt.MutableStateFlow(
            ThemeMode.FOLLOW_SYSTEM);
    /**
     * Passed to the controller; a rejected start calls its stopService() to end the service.
     */
    public final EventStore hideCallback = new EventStore(9, this);

    // ==================== 截屏相关 ====================

    /**
     * 截屏通知视图
     */
    public ComposeView noticeView;

    // ==================== 权限监听相关 ====================

    /**
     * AppOps 模式变化监听器
     */
    public AppOpChangeListener modeWatcher;

    // ==================== Service 生命周期 ====================

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    /**
     * 配置变化回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (overlayController != null) {
            // Runs after the superclass handles the change and sends the controller the SDK
            // client's current host. Before the first valid start, or after onDestroy has cleared
            // the controller, nothing is sent.
            overlayController.dispatch(new HostChangedEvent(overlayController.sdkClient.currentHost()));
        }
    }

    /**
     * 服务销毁回调
     */
    @Override
    public void onDestroy() {
        // 1. 移除截屏通知视图
        removeNoticeView();

        // 2. 停止监听悬浮窗权限变化
        if (modeWatcher != null) {
            // The watcher is non-null only if startWatchingMode ran; stopping it keeps app-op
            // callbacks from reaching a destroyed service.
            AppOpsManager appOpsManager =
                    getSystemService(AppOpsManager.class);
            if (appOpsManager != null) {
                appOpsManager.stopWatchingMode(modeWatcher);
            }
        }
        // Cleared even when AppOpsManager is unavailable, so a second onDestroy does not try
        // again.
        modeWatcher = null;

        // 3. 清理ViewModel
        if (overlayController != null) {
            
            // The start, auto-hide and display jobs are cancelled before the renderer and picture
            // helper are released, so no job keeps running against released resources.
            Job job = overlayController.startJob;
            if (job != null) {
                job.cancel(null);
            }
            Job job2 = overlayController.autoHideJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            Job job3 = overlayController.displayJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            overlayController.renderer.release();
            // The picture helper is released, then detached from its surface if one is still set,
            // and its listener is dropped.
            FloatPicture boundsHelper = overlayController.boundsHelper;
            boundsHelper.release();
            SurfaceState surface = boundsHelper.getSurface();
            if (surface != null) {
                boundsHelper.detach(surface);
            }
            boundsHelper.listener = null;
        }
        // With the field null, onConfigurationChanged sends nothing, and a later start builds a
        // new controller.
        overlayController = null;
        
        // 4. 清理LifecycleOwner
        FloatLifecycleOwner floatLifecycleOwner = lifecycle;
        LifecycleRegistry lifecycleRegistry = floatLifecycleOwner.lifecycleRegistry;
        Lifecycle.State currentState = lifecycleRegistry.getCurrentState();
        // The owner is only moved to DESTROYED if it was started. A service destroyed before any
        // valid start stays INITIALIZED, and a repeated call finds DESTROYED and skips both steps.
        if (currentState != Lifecycle.State.INITIALIZED && currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            floatLifecycleOwner.viewModelStore.clear();
        }

        // 5. 取消协程作用域
        CoroutineRunner.cancelScope(this.scope, null);

        // The superclass is called last, after all of this service's own cleanup.
        super.onDestroy();
    }

    /**
     * 启动命令回调
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 1. 保存 startId
        this.startId = startId;
        
        // 2. 解析启动参数
        int intExtra2 = intent != null ? intent.getIntExtra("vm_id", -1) : -1;
        // With a null intent or missing extras, the request becomes id -1, uuid null and name "".
        String originalUuid = intent != null ? intent.getStringExtra("vm_uuid") : null;
        String originalName = intent != null ? intent.getStringExtra("vm_name") : null;
        if (originalName == null) {
            originalName = "";
        }
        FloatRequest request =
                new FloatRequest(intExtra2, originalUuid, originalName);
        // The notification uses options, which may carry recovered values; the permission check
        // and the final dispatch use the raw request.
        FloatRequest options = request;

        // 3. 如果 vmId <= 0，尝试从现有 ViewModel 获取有效值
        if (intExtra2 <= 0) {
            
            // With an id of 0 or less, the controller's current info replaces the request. With no
            // controller or a null value, options stays raw: id -1 is shown as 0 in the
            // notification.
            VmFloatController vmViewModel = overlayController;
            if (vmViewModel != null) {
                
                ValueFlow flow = vmViewModel.info;
                if (flow != null) {
                    VmFloatUi state = (VmFloatUi) flow.flow.getValue();
                    if (state != null) {
                        options = new FloatRequest(state.vmId, state.uuid, state.name);
                    }
                }
            }
        } else {
            // A positive id with a blank name takes its name from the controller's state; a
            // non-blank name is kept as given.
            String resolvedName = originalName;
            if (StringsKt.isBlank(originalName)) {
                String name = null;
                
                VmFloatController vmViewModel2 = overlayController;
                if (vmViewModel2 != null) {
                    
                    MutableStateFlow flow2 = vmViewModel2.infoFlow;
                    // The first machine whose id equals the requested id supplies the name.
                    Iterator it = ((Iterable) ((VmFloatUi) flow2.getValue()).machines)
                            .iterator();
                    VmFloatMachine candidateItem = null;
                    while (it.hasNext()) {
                        VmFloatMachine machine = (VmFloatMachine) it.next();
                        if (machine.id == request.vmId) {
                            candidateItem = machine;
                            break;
                        }
                    }

                    // Fallback order: a matching machine's non-null name, then the current info's
                    // name if its vmId matches, else "". For example, request 5 with no machine 5,
                    // and current info of vmId 5 named "Work", gives "Work".
                    if (candidateItem == null || (name = candidateItem.name) == null) {
                        Object value = flow2.getValue();
                        VmFloatUi otherState = ((VmFloatUi) value).vmId != request.vmId
                                        ? null
                                        : (VmFloatUi) value;
                        if (otherState != null) {
                            
                            name = otherState.name;
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = "";
                        }
                    }
                }
                // Without a controller, name stays null here and the resolved name is "".
                resolvedName = name != null ? name : "";
            }
            // The uuid from the intent is kept even when the name was filled in.
            options = new FloatRequest(request.vmId, request.uuid, resolvedName);
        }

        // 4. 提升为前台服务（Android 14 要求）
        try {
            FloatRequest carrier = options;
            int vmId = carrier.vmId;
            // A negative id is clamped for the notification only: -1 becomes 0.
            if (vmId < 0) {
                vmId = 0;
            }
            Notification notification =
                    UiHelpers.createFloatNotification(
                            this, vmId, carrier.uuid, carrier.name);
            // API 34 and above also pass the service type. Below that, the notification is posted with id
            // 31000.
            if (Build.VERSION.SDK_INT >= 34) {
                vm.nativeprocess.ServiceNotifications.startForeground(this, 31000, notification);
            } else {
                startForeground(31000, notification);
            }
            // Set only after a foreground call succeeds; on failure the catch returns before the
            // permission check or controller work.
            foregroundStarted = true;
        } catch (RuntimeException e) {
            // On failure the error is logged and this start id is stopped. stopSelfResult stops
            // the service only if this is the latest start id.
            VMOSLogger.et("VmFloatService", "float foreground start failed vmId=%s",
                            Integer.valueOf(options.vmId), e);
            /**
             * 停止服务实现
             */
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }

        // 5. 检查权限
        boolean hasPermission = Settings.canDrawOverlays(this);

        // 6. 无权限或无效ID：静默失败
        if (request.vmId <= 0 || !hasPermission) {
            // The check uses request.vmId, not options, so an id recovered from the controller
            // still counts as invalid here.
            VMOSLogger.wt("VmFloatService",
                            "float start rejected vmId=%s permission=%s", Integer.valueOf(request.vmId),
                            hasPermission);
            VmFloatController vmViewModel3 = overlayController;
            // The service keeps running without action only when the permission is held, a
            // controller exists and its state is active. Every other rejected start stops the
            // service.
            if (hasPermission && vmViewModel3 != null) {
                
                if (vmViewModel3.state.flow.getValue() instanceof ActiveFloatState) {
                    return START_NOT_STICKY;
                }
            }

            /**
             * 停止服务实现
             */
            hideCallback.stopService();
            // Used for every rejected start except the active-state case above.
            return START_NOT_STICKY;
        }

        // 7. 有权限且有效ID：创建或复用ViewModel
        VmFloatController vmViewModel4 = overlayController;
        if (vmViewModel4 == null) {
            // These checks make a missing injected field fail loudly before any window or
            // lifecycle state is touched.
            if (vms == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vms");
                throw null;
            }
            if (screens == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screens");
                throw null;
            }
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            if (display == null) {
                Intrinsics.throwUninitializedPropertyAccessException("display");
                throw null;
            }
            if (bridge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bridge");
                throw null;
            }
            FloatEnvironment injection =
                    new FloatEnvironment(
                            this,
                            vms,
                            screens,
                            preferences,
                            display,
                            bridge);
            // The window manager is required; without it the start throws before the controller or
            // lifecycle is set up.
            Object systemService = getSystemService(WindowManager.class);
            if (systemService == null) {
                throw new IllegalStateException("window manager unavailable");
            }
            PluginStateHolder pluginState =
                    new PluginStateHolder((WindowManager) systemService);
            DispatchFunction2 vmFloatErrorHandler = new DispatchFunction2(11, this);
            // True when the app's manifest marks it debuggable.
            boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (appScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appScope");
                throw null;
            }
            VmFloatController newViewModel =
                    new VmFloatController(
                            this.scope,
                            this.appScope,
                            injection,
                            vmFloatErrorHandler,
                            this.hideCallback,
                            isDebug,
                            defaultOptions,
                            new ComposeLambda(
                                    this,
                                    pluginState,
                                    injection,
                                    0));
            FloatLifecycleOwner lifecycleOwner = this.lifecycle;
            SavedStateRegistryController savedStateController = lifecycleOwner.savedStateController;
            LifecycleRegistry lifecycleRegistry = lifecycleOwner.lifecycleRegistry;
            // Attach and restore run while the owner is still INITIALIZED, since the saved-state
            // controller needs them before the owner is started. Null means there is no saved
            // state to restore.
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                savedStateController.performAttach();
                savedStateController.performRestore(null);
                lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            }

            AppOpsManager appOpsManager =
                    getSystemService(AppOpsManager.class);
            if (appOpsManager != null) {
                // Watches the overlay-permission op for this package. The listener is stored so
                // onDestroy can stop it; with no AppOpsManager there is no watch.
                AppOpChangeListener listener = new AppOpChangeListener(this);
                appOpsManager.startWatchingMode(
                        "android:system_alert_window", getPackageName(), listener);
                this.modeWatcher = listener;
            }
            CoroutineScope coroutineScope = this.scope;
            
            // Launched on the service scope, so it ends when onDestroy cancels that scope.
            CoroutineRunner.launch(
                    coroutineScope,
                    null,
                    null,
                    new VmTaskCoroutine(this, null, 7),
                    3);
            // Stored only after every step above succeeded; if one throws, the field stays null
            // and the next start tries again.
            this.overlayController = newViewModel;
            vmViewModel4 = newViewModel;
        }
        VmFloatController vmViewModel5 = vmViewModel4;

        // 8. 根据当前状态执行不同操作
        boolean isActive;
        // Active means the controller's state is an ActiveFloatState; that case switches straight
        // to the requested VM.
        if (vmViewModel5.stateFlow.getValue() instanceof ActiveFloatState) {
            isActive = true;
        } else {
            isActive = false;
        }
        int targetVmId = request.vmId;
        String targetUuid = request.uuid;
        // Raw request values are dispatched, so a blank intent name goes through unresolved.
        String targetName = request.name;

        if (isActive) {
            // 已运行：直接启动目标 VM（切换）
            vmViewModel5.startVm(targetVmId, targetUuid, targetName);
        } else {
            VmFloatUi state2 = (VmFloatUi) vmViewModel5.infoFlow.getValue();
            // Not active: the same vmId as the current info sends a refresh event. Any other id
            // launches an open action on the controller's own scope.
            if (state2.vmId == targetVmId) {
                // 同一VM：刷新配置
                vmViewModel5.dispatch(FloatRefreshEvent.INSTANCE);
            } else {
                // 不同VM或无效：OpenVmAction
                CoroutineRunner.launch(
                        vmViewModel5.scope,
                        null,
                        null,
                        new VmActionCoroutine(
                                vmViewModel5,
                                targetVmId,
                                targetUuid,
                                targetName,
                                null,
                                2)
                        ,
                        3);

            }
        }

        // 9. 返回 START_NOT_STICKY
        return START_NOT_STICKY;
    }

    /**
     * 移除截屏通知视图
     */
    public final void removeNoticeView() {
        // The field is cleared before removal, so a repeated call returns early. A removal failure
        // is only logged, and the composition is disposed in every case.
        ComposeView view = noticeView;
        if (view == null) {
            return;
        }
        noticeView = null;
        try {
            getSystemService(WindowManager.class).removeViewImmediate(view);
        } catch (RuntimeException e) {
            /**
             * 警告日志
             */
            VMOSLogger.wt(
                            "VmFloatService",
                            "screenshot notice could not be removed",
                            e);
        } finally {
            view.disposeComposition();
        }
    }

    /**
     * Checked for null before a controller is built; it is passed alongside the service's own
     * scope.
     */
    public CoroutineScope appScope;
    /**
     * Holds the latest start id; the foreground-failure path stops with the same value.
     */
    public int startId;

}
