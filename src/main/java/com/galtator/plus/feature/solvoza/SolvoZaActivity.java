/*
 * Hosts the screen that shows one running VM. It reads the vm id and the recovery and retry
 * PendingIntents from the launch intent, starts an OrientationPrepareCoroutine surface job, and
 * routes keys, back presses, picture-in-picture and float-window moves between the Android
 * lifecycle and the SolvoZaSurface view model. Two counters, launchToken and generation, move on
 * whenever a session is replaced, finished or its pending entry is cleared, and each coroutine is
 * launched with the values current at that moment. The lifecycle callbacks share the job fields
 * finishJob and recoveryJob, which cancelPendingWork and clearPendingState cancel and null.
 * Leaving ends either in finish, which cancels each PendingIntent still held, or in the float
 * service taking over the display.
 */
package com.galtator.plus.feature.solvoza;

import app.solvoza.FloatEntryBridge;

import app.core.DispatchFunction2;
import app.core.LambdaDispatcher;
import app.core.TypefaceFallback;
import app.core.VmTaskCoroutine;

import app.mapping.MappingFunction;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.solvoza.ActivityInjector;
import app.solvoza.BackPressCoroutine;
import app.solvoza.BackPressHandler;
import app.solvoza.BackCallback;
import app.solvoza.BackPressState;
import app.solvoza.EntryWindowPreDrawListener;
import app.solvoza.KeyPressState;
import app.solvoza.OrientationPrepareCoroutine;
import app.solvoza.ResumeRequest;
import app.solvoza.ScreenActionTask;
import app.solvoza.TimerState;
import app.solvoza.SolvoZaGetter;
import app.solvoza.SolvoZaNavigationAction;
import app.solvoza.SolvoZaSurface;
import app.solvoza.SolvoZaSurfaceBinder;
import app.solvoza.SolvoZaUiState;
import app.solvoza.XteaEngine;
import app.solvoza.ResumePolicy;
import app.solvoza.SurfaceDetachMode;

import kotlin.NoWhenBranchMatchedException;

import activity.ActivityHost;

import app.floatwindow.FloatAction;
import app.floatwindow.FloatStateHolder;
import app.floatwindow.PipStateTracker;
import app.floatwindow.VisibilityHolder;
import app.floatwindow.FloatPermissionGate;

import di.GeneratedComponentProvider;

import com.galtator.core.IVMOSEngine;
import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.ProgressForwarder;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;
import com.galtator.sdk.VMOSEngineClient;

import java.util.LinkedHashMap;

import app.events.EventStore;

import app.managers.ActivityComponentManager;

import app.helpers.CommonUtils;
import app.permission.CommonKt;
import app.support.CatalogUtils;
import app.gallarel.NavComposablesKt;
import app.gallarel.ScreenSettingsUtil;
import app.dortario.SessionTab;
import app.helpers.VmHelpers;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.runtime2.Composables;
import androidx.compose.runtime.MutableState;

import floatservice.Mutex;

import device.PluginStateHolder;
import app.managers.SavedStateHandleHolder;

import insets.Impl30;
import insets.Api35InsetsController;
import insets.Impl20;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SolvoZaActivity extends ActivityHost implements GeneratedComponentProvider {
    public static final int initialValue = 0;
    /**
     * Guards the lazy creation of engineHelper in getEngineHelper, and is assigned before any
     * other field.
     */
    public final Object lock;
    /**
     * Created at most once by getEngineHelper. It is volatile so that the unlocked first null
     * check sees a fully built instance.
     */
    public volatile ActivityComponentManager engineHelper;

    /**
     * Set by startFloatEntry once the VM is ready. While it is set, onUserLeaveHint returns early,
     * so leaving the screen does not start the float service a second time.
     */
    public boolean floatRequested;
    /**
     * Compose-observable copy of the picture-in-picture mode, written in
     * onPictureInPictureModeChanged.
     */
    public final MutableState pipState;
    /**
     * Plain picture-in-picture flag. onStop and onUserLeaveHint check it beside the framework's
     * isInPictureInPictureMode and pipState, so either signal counts. It is cleared before
     * entering the float window and on the ordinal-1 branch of a new intent.
     */
    public boolean pipActive;
    /**
     * Holds the back-press state that getBackPressState wraps. cancelPendingWork sets its state to
     * null.
     */
    public final EventStore keyInput;
    public final XteaEngine surfaceController;
    /**
     * The job launched by a back press. While it is active, further back presses are ignored and
     * isClosing returns true.
     */
    public Job finishJob;
    /**
     * The VM shown, taken from the vm_id extra. It stays -1 until onCreate, and a value of zero or
     * less makes onCreate finish at once.
     */
    public int vmId;
    /**
     * PendingIntent from the vm_background_recovery extra. It is cancelled when a different one
     * arrives and when the screen finishes.
     */
    public final MutableState backgroundRecovery;
    /**
     * PendingIntent from the vm_retry_entry extra. It is set in onCreate and overwritten by each
     * accepted new intent.
     */
    public final MutableState retryEntry;
    /**
     * The surface job from startSurfaceJob. onStart starts a new one only while this is null, and
     * clearPendingState cancels and nulls it.
     */
    public Job recoveryJob;
    /**
     * Counter advanced by clearPendingState and startSurfaceJob and copied into
     * pendingRequest.durationMs, so each surface job is launched with its own number.
     */
    public long generation;
    /**
     * Shared with the surface job through getEntryOrientation. Every reset writes the current
     * generation into durationMs and clears active, paused and lastTime.
     */
    public final TimerState pendingRequest;
    /**
     * The decor view's pre-draw listener. It is non-null only while registered; addPreDrawListener
     * adds it and clearPendingState removes it.
     */
    public EntryWindowPreDrawListener preDrawListener;
    /**
     * The float permission gate, held as a VisibilityHolder. onResume reads its dirty flag and
     * onUserLeaveHint reads its visible state.
     */
    public final VisibilityHolder floatEntryRequest;
    /**
     * The saved-state holder taken in initActivity. Its extras are set there and nulled in
     * releaseFloatEntry.
     */
    public SavedStateHandleHolder screenHolder;
    /**
     * Wraps this activity; startFloatEntry casts its delegate back to SolvoZaActivity.
     */
    public final PluginStateHolder floatEntry;
    public boolean ready;
    /**
     * Session counter bumped by finish and by each accepted new intent. Back presses and surface
     * jobs are launched with the value current at that moment.
     */
    public long launchToken;
    /**
     * Set when a new intent takes the ordinal-2 branch. While it is true, onStart starts no
     * surface job, handleKeyEvent treats input as not ready, and later new intents skip their
     * branch.
     */
    public boolean restarting;
    /**
     * Chooses where onNewIntent takes the current expected uuid from: the screen model's
     * vmIdentity when true, otherwise the old intent's extra.
     */
    public boolean hasSession;
    public FloatStateHolder floatState;
    /**
     * Cancelled and nulled by finish and by each accepted new intent.
     */
    public PendingIntent recoveryIntent;
    /** The overlay permission of the float entry: its check, its dialog, and a pending return from settings. */
    public final FloatPermissionGate floatPermission;
    /** The pending background-recovery intent, as the retry action reads it (the background recovery). */
    public final MutableState resolutionIntent;
    /** The pending retry intent, as the restart action reads it (the retry entry). */
    public final MutableState restartIntent;
    /** The recovery intent a retry was sent with; cancelled when the screen finishes. */
    public PendingIntent lastIntent;
    /** Counts the retry launches; a launch result of an older one is dropped. */
    public long launchGeneration;
    /** A retry launch is under way. */
    public boolean launchPending;
    /**
     * The back-press toast, stored through setBackToast. cancelPendingWork cancels it so it does
     * not outlive the pending exit.
     */
    public Toast toast;
    /**
     * Resolves the SolvoZaSurface view model on its first getValue, through getScreenModel.
     */
    public final ViewModelLazy viewModel;

    public SolvoZaActivity() {
        this.lock = new Object();
        ready = false;

        // Runs when the context becomes available during onCreate, before the code there uses
        // injected parts.
        addOnContextAvailableListener(new ActivityInjector(this, 0));

        // ViewModelLazy takes the class and then the store, factory and extras producers. So
        // getter 1 supplies the store, getter 0 the factory and getter 2 the creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SolvoZaSurface.class), new SolvoZaGetter(this, 1), new SolvoZaGetter(this, 0), new SolvoZaGetter(this, 2));

        // Its engine is the DispatchFunction2 that onStart invokes with the resolved state value
        // and onStop invokes with -1.
        this.surfaceController = new XteaEngine(new DispatchFunction2(7, this));
        this.vmId = -1;
        this.pipState = Composables.mutableStateOf(Boolean.FALSE);
        this.keyInput = new EventStore(7, false);
        this.backgroundRecovery = Composables.mutableStateOf(null);
        this.retryEntry = Composables.mutableStateOf(null);
        // Starts with -1 in durationMs, count and retries. The first reset by clearPendingState or
        // startSurfaceJob writes the generation into durationMs.
        TimerState timerState = new TimerState();
        timerState.durationMs = -1L;
        timerState.count = -1;
        timerState.retries = -1;
        this.pendingRequest = timerState;
        // floatEntryRequest and floatPermission are the same gate object. Its action is a
        // SolvoZaNavigationAction bound to this activity.
        this.floatEntryRequest = new FloatPermissionGate(new SolvoZaNavigationAction(this, 0));
        this.floatPermission = (FloatPermissionGate) this.floatEntryRequest;
        // These are aliases, not copies: resolutionIntent and restartIntent are the same state
        // objects as backgroundRecovery and retryEntry, so a write through either name is seen by
        // both.
        this.resolutionIntent = this.backgroundRecovery;
        this.restartIntent = this.retryEntry;
        this.floatEntry = new PluginStateHolder(this);
    }

    /**
     * Decides a back press from the current UI state, in this order. A pending exit request or a
     * requested finish ends the screen at once. A VM that is neither stopping nor stopped gets an
     * asynchronous BackPressCoroutine. A VM that is stopping or stopped finishes directly. Each
     * finishing path calls cancelPendingWork first, so the old back job and toast do not outlive
     * the screen.
     */
    public static final void handleBackPress(SolvoZaActivity activity) {
        SolvoZaUiState value = activity.getScreenModel().screenState.stateFlow.getValue();
        if (value.exitRequest.isPending()) {
            activity.cancelPendingWork();
            activity.finish();
            return;
        }
        if (value.finishRequested) {
            activity.cancelPendingWork();
            activity.finish();
            return;
        }
        if (!value.isStopping() && !value.isStopped()) {
            // A back press while the previous one is still being handled is ignored
            Job pendingFinish = activity.finishJob;
            if (pendingFinish != null && pendingFinish.isActive()) {
                return;
            }
            // The vm id, session token and press time are captured now. finish and new intents
            // later bump launchToken, so the coroutine keeps the token of the session it was
            // started for.
            int currentVmId = activity.vmId;
            long token = activity.launchToken;
            long uptimeMillis = SystemClock.uptimeMillis();
            activity.finishJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new BackPressCoroutine(activity, currentVmId, token, uptimeMillis, null), 3);
            return;
        }
        // Stopping or stopped: there is nothing left to wait for.
        activity.cancelPendingWork();
        activity.finish();
    }

    /**
     * Opens the feature sheet for the given tab, with this screen's vm id and the machine name
     * from the current state.
     */
    public static final void showSolvoZa(SolvoZaActivity solvoZaActivity, SessionTab dortaRio) {
        VmHelpers.launchFeatureSheet(solvoZaActivity, dortaRio, solvoZaActivity.vmId, solvoZaActivity.getScreenModel().screenState.stateFlow.getValue().machineName, false);
    }

    @Override
    public final Object generatedComponent() {
        // Every component request goes through the one lazily created ActivityComponentManager.
        return getEngineHelper().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed through CatalogUtils, and the result becomes
        // this activity's default.
        return CatalogUtils.createDeviceRepository(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // handleKeyEvent looks at every key first. It returns false for system keys and for keys
        // it does not own; those then reach the framework and, for back and volume, onKeyDown.
        return handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Shortcut events take the same path as ordinary keys.
        return handleKeyEvent(keyEvent) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    /**
     * Ends the session before the activity closes. It bumps launchToken so tokens captured by
     * running jobs no longer match, clears the pending entry, then cancels and nulls the recovery,
     * last retry and background-recovery PendingIntents. The transition is set after super.finish:
     * with animations on and not in picture-in-picture it uses the hold and exit animations,
     * otherwise 0 and 0, which turns the transition off.
     */
    @Override
    public final void finish() {
        boolean animationsEnabled = CommonUtils.areAnimationsEnabled(this);
        boolean isPipMode = isInPictureInPictureMode();
        boolean pipHandledFinish = animationsEnabled && !isPipMode;

        launchToken++;
        clearPendingState();

        PendingIntent previousRecovery = recoveryIntent;
        if (previousRecovery != null) {
            previousRecovery.cancel();
        }

        recoveryIntent = null;
        if (lastIntent != null) {
            lastIntent.cancel();
        }
        lastIntent = null;

        // Cancelled before the state is cleared, so the system drops this PendingIntent rather
        // than leaving it registered.
        MutableState bg = backgroundRecovery;
        PendingIntent bgIntent = (PendingIntent) bg.getValue();
        if (bgIntent != null) {
            bgIntent.cancel();
        }

        bg.setValue(null);
        super.finish();

        int enterAnim = pipHandledFinish ? R.anim.feature_solvoza_window_hold : 0;
        int exitAnim = pipHandledFinish ? R.anim.feature_solvoza_window_exit : 0;
        overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Drops the surface job and invalidates its request. The generation moves on by one and is
     * written into pendingRequest, whose flags and lastTime are reset. A registered pre-draw
     * listener is removed while the observer is alive. The field is nulled either way, so
     * addPreDrawListener can register a fresh listener.
     */
    public final void clearPendingState() {
        Job floatJob = recoveryJob;
        if (floatJob != null) {
            floatJob.cancel(null);
        }

        recoveryJob = null;
        // Example: generation 4 becomes 5 and durationMs becomes 5, so the value 4 a job was
        // launched with no longer equals durationMs.
        generation++;
        TimerState pendingRequest = this.pendingRequest;
        pendingRequest.durationMs = generation;
        pendingRequest.active = false;
        pendingRequest.paused = false;
        pendingRequest.lastTime = null;

        EntryWindowPreDrawListener listener = preDrawListener;
        if (listener == null) {
            return;
        }

        ViewTreeObserver viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(listener);
        }

        preDrawListener = null;
    }

    /**
     * initActivity runs super.onCreate and the saved-state setup first. A missing or non-positive
     * vm_id finishes before any extras are read or jobs started. Otherwise the two PendingIntents
     * are loaded into their states, the surface job starts, back presses are routed through a
     * BackCallback and the system bars are styled.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initActivity(bundle);

        vmId = getIntent().getIntExtra("vm_id", -1);
        if (vmId <= 0) {
            finish();
            return;
        }

        MutableState bg = backgroundRecovery;
        Intent intent = getIntent();
        String recoveryIntentKey = "vm_background_recovery";
        bg.setValue((PendingIntent) intent.getParcelableExtra(recoveryIntentKey));

        MutableState retry = retryEntry;
        Intent intent2 = getIntent();
        String retryEntryKey = "vm_retry_entry";
        retry.setValue((PendingIntent) intent2.getParcelableExtra(retryEntryKey));

        startSurfaceJob();
        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(0,
                new ScreenActionTask(0, this, SolvoZaActivity.class, "handleBack", "handleBack()V", 0, 0, 0)));

        applySystemBarsStyle();
    }

    /**
     * Cancels the back job, the screen model's jobs and the surface job before releaseFloatEntry.
     * The framework's onDestroy runs inside releaseFloatEntry, so that call must stay last.
     */
    @Override
    public final void onDestroy() {
        cancelPendingWork();
        getScreenModel().cancelJobs();
        clearPendingState();
        releaseFloatEntry();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Reached for keys that handleKeyEvent declined. Back (4) is always consumed: only the
        // first down, with repeat 0, runs handleBackPress, and held-key repeats are swallowed.
        // Volume up and down (24, 25) go to the screen model and are consumed. All other keys go
        // to the framework. A null event counts as repeat 0.
        int repeatCount = keyEvent != null ? keyEvent.getRepeatCount() : 0;
        if (keyCode != 4) {
            if (keyCode != 24 && keyCode != 25) {
                return super.onKeyDown(keyCode, keyEvent);
            }
            getScreenModel().sendKey(keyCode);
            return true;
        }

        if (repeatCount == 0) {
            handleBackPress(this);
            return true;
        }
        return true;
    }

    /**
     * Decides through a ResumePolicy whether a new intent is ignored, resumes the current VM or
     * replaces it. Examples with vmId 5: vm_id 0 is ignored; vm_id 7 replaces; vm_id 5 with equal
     * uuids, or with either uuid null, resumes; vm_id 5 with differing uuids replaces. An accepted
     * intent cancels pending work, bumps launchToken, resets the entry, swaps the PendingIntents
     * and becomes the activity's intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);

        int intVmId = intent.getIntExtra("vm_id", -1);
        String expectedUuid = intent.getStringExtra("vm_expected_uuid");
        String currentExpectedUuid = hasSession
                ? getScreenModel().vmIdentity
                : getIntent().getStringExtra("vm_expected_uuid");

        ResumePolicy ignore = ResumePolicy.Ignore;
        ResumePolicy replace = ResumePolicy.Replace;

        // A different expected uuid for the same vm always replaces the running session
        ResumePolicy policy;
        if (intVmId != vmId || expectedUuid == null || currentExpectedUuid == null || expectedUuid.equals(currentExpectedUuid)) {
            policy = intVmId <= 0 ? ignore : vmId != intVmId ? replace : ResumePolicy.Resume;
        } else {
            policy = replace;
        }

        if (policy == ignore) {
            return;
        }

        cancelPendingWork();
        getScreenModel().cancelJobs();
        launchToken++;
        clearPendingState();
        // Added again right after clearPendingState removed it.
        addPreDrawListener();

        PendingIntent previousRecovery = recoveryIntent;
        if (previousRecovery != null) {
            previousRecovery.cancel();
        }
        recoveryIntent = null;
        PendingIntent newRecovery = (PendingIntent) intent.getParcelableExtra("vm_background_recovery");

        MutableState bg = backgroundRecovery;
        // The old background PendingIntent is cancelled only when a different one replaces it. An
        // equal one stays valid and is simply stored again.
        if (!Intrinsics.areEqual((PendingIntent) bg.getValue(), newRecovery)) {
            PendingIntent oldValue = (PendingIntent) bg.getValue();
            if (oldValue != null) {
                oldValue.cancel();
            }
        }

        bg.setValue(newRecovery);
        MutableState retry = retryEntry;
        retry.setValue((PendingIntent) intent.getParcelableExtra("vm_retry_entry"));
        // Set before the branch below, because startSurfaceJob reads vm_expected_uuid through
        // getIntent.
        setIntent(intent);

        // While a restart is under way, an accepted intent only updates state and starts no new
        // work.
        if (!restarting) {
            // Branches on the policy's ordinal. Ordinal 0 does nothing more. Ordinal 1 clears
            // pipActive, restarts the surface job and restyles the bars. Ordinal 2 marks the
            // screen restarting and launches a VmTaskCoroutine.
            switch (policy.ordinal()) {
                case 0:
                    break;
                case 1:
                    pipActive = false;
                    startSurfaceJob();
                    applySystemBarsStyle();
                    break;
                case 2:
                    restarting = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new VmTaskCoroutine(this, null, 3), 3);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onPause() {
        // The back job and its toast do not survive losing the foreground.
        cancelPendingWork();
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPip, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");

        super.onPictureInPictureModeChanged(isInPip, newConfig);
        // Both pipState and pipActive follow the mode. Leaving picture-in-picture turns off
        // auto-enter and restores the bar styling; entering it changes nothing else.
        PipStateTracker.updatePipState();
        pipState.setValue(isInPip);
        pipActive = isInPip;

        if (isInPip) {
            return;
        }

        VmComposeUtils.disablePipAutoEnter(this);
        applySystemBarsStyle();
    }

    @Override
    public final void onResume() {
        super.onResume();

        FloatAction action;
        // Dirty marks a pending return from the permission flow. The flag is cleared first so each
        // return is handled once. The gate's function then decides: true enters the float window,
        // false sends ResumeRequest to the screen model.
        VisibilityHolder request = floatEntryRequest;
        if (!request.dirty) {
            action = null;
        } else {
            request.dirty = false;
            action = (Boolean) request.viewModel.invoke() != false ? FloatAction.ENTER : FloatAction.PERMISSION_MISSING;
        }

        if (action == FloatAction.ENTER) {
            startFloatEntry();
        } else if (action == FloatAction.PERMISSION_MISSING) {
            getScreenModel().onEvent(ResumeRequest.INSTANCE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the controller initialised and encrypting, then passes the value it resolves from
        // the current UI state to its engine.
        SolvoZaUiState uiState = getScreenModel().screenState.stateFlow.getValue();

        XteaEngine controller = surfaceController;
        controller.getClass();
        Intrinsics.checkNotNullParameter(uiState, "state");

        controller.initialised = true;
        controller.encrypting = true;
        DispatchFunction2 dispatchFn = (DispatchFunction2) controller.engine;
        dispatchFn.invoke(controller.resolveValue(uiState));

        // A surface job starts only when none is held, the vm id is valid and no restart is
        // running. After onStop's clearPendingState, recoveryJob is null, so coming back to the
        // foreground starts a fresh job.
        if (recoveryJob != null || vmId <= 0 || restarting) {
            return;
        }

        startSurfaceJob();
    }

    @Override
    public final void onStop() {
        // Jobs are cancelled before super.onStop. The controller is marked uninitialised, and -1
        // is dispatched only when the stop is not a configuration change.
        cancelPendingWork();
        getScreenModel().cancelJobs();
        super.onStop();
        boolean changingConfig = isChangingConfigurations();

        XteaEngine activity = surfaceController;
        activity.initialised = false;
        if (!changingConfig) {
            DispatchFunction2 dispatchFn = (DispatchFunction2) activity.engine;
            dispatchFn.invoke(-1);
        }

        clearPendingState();
        // This local is the framework's current mode, while the field of the same name is the
        // remembered flag. Either one keeps rendering.
        boolean pipActive = isInPictureInPictureMode();

        SurfaceDetachMode mode = (pipActive || this.pipActive) ?
                SurfaceDetachMode.KeepRendering :
                SurfaceDetachMode.DetachSurface;

        // Outside picture-in-picture the screen model's surface is set to null; in it the surface
        // is left as it is.
        switch (mode) {
            case DetachSurface:
                getScreenModel().setSurface(null);
                break;
            case KeepRendering:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        SolvoZaUiState screenState = getScreenModel().screenState.stateFlow.getValue();
        if (floatRequested || (Boolean) floatEntryRequest.visibleState.getValue()) {
            return;
        }

        boolean isReady = screenState.isReady();
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        boolean pip = ((Boolean) pipState.getValue()).booleanValue() || pipActive;
        boolean finishingOrDestroyed = isFinishing() || isDestroyed();

        if (!(isReady && canDrawOverlays && !pip && !finishingOrDestroyed)) {
            return;
        }

        VmComposeUtils.disablePipAutoEnter(this);
        Mutex floatService = VmFloatService.Companion;
        CommonKt.startFloatService(this, vmId, getScreenModel().vmIdentity, screenState.machineName);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            getScreenModel().cancelJobs();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Double-checked locking. The unlocked check skips the lock once the manager exists; the
     * locked check stops two threads from creating it twice.
     */
    public final ActivityComponentManager getEngineHelper() {
        if (engineHelper == null) {
            synchronized (lock) {
                if (engineHelper == null) {
                    engineHelper = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return engineHelper;
    }

    /**
     * Hands the VM to the float window. A VM that is not ready is only logged, and the screen
     * stays. Otherwise auto picture-in-picture is turned off and the float service starts with the
     * vm id, identity and machine name. Then the home screen is launched with
     * FLAG_ACTIVITY_NEW_TASK (268435456), the task moves back and the screen finishes.
     */
    public final void startFloatEntry() {
        PluginStateHolder floatEntry = this.floatEntry;
        SolvoZaUiState screenState = getScreenModel().screenState.stateFlow.getValue();
        // Set before the service starts, so a later onUserLeaveHint returns early.
        if (screenState.isReady()) {
            floatRequested = true;
        }

        int uuid = vmId;
        String str = getScreenModel().vmIdentity;
        String vmName = screenState.machineName;
        boolean isReady = screenState.isReady();

        Intrinsics.checkNotNullParameter(floatEntry, "<this>");
        SolvoZaActivity context = (SolvoZaActivity) floatEntry.delegate;

        if (!isReady) {
            VMOSLogger.wt("VmFloatEntry", "float entry refused; vm not running vmId=%s", uuid);
        } else {
            context.pipActive = false;
            VmComposeUtils.disablePipAutoEnter(context);
            Mutex floatService = VmFloatService.Companion;
            CommonKt.startFloatService(context, uuid, str, vmName);
            Intent homeIntentNew = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                    .addFlags(268435456);

            context.startActivity(homeIntentNew);
            context.moveTaskToBack(true);
            context.finish();
        }
    }

    /** Opens the float window: the display moves to the float and this screen goes. */
    public final void enterFloat() {
        startFloatEntry();
    }

    /** The screen's close action: it leaves as a back press does. */
    public static final void closeScreen(SolvoZaActivity activity) {
        handleBackPress(activity);
    }

    /**
     * Lets the content draw behind the system bars, then picks the insets controller for the
     * running API level: 35 and up, 30 to 34, or older. A new controller is built on each call, so
     * calling this after picture-in-picture or a new intent applies reset and onBack again.
     */
    public final void applySystemBarsStyle() {
        NavComposablesKt.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        SoftwareKeyboardControllerCompat decorViewHelper = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());

        int sdkInt = Build.VERSION.SDK_INT;
        app.insets.InsetsController barController;
        if (sdkInt >= 35) {
            barController = new Api35InsetsController(window, decorViewHelper);
        } else if (sdkInt >= 30) {
            barController = new Impl30(window, decorViewHelper);
        } else {
            barController = new Impl20(window, decorViewHelper);
        }

        barController.reset();
        barController.onBack();
    }

    /**
     * Returns true when it consumed the key. Input counts only with window focus, no restart
     * running and an active state. Otherwise the screen model's jobs are cancelled, but the up of
     * a key already tracked is still delivered.
     */
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        boolean isReadyForInput = hasWindowFocus() && !restarting && getScreenModel().screenState.stateFlow.getValue().isActive();
        if (!isReadyForInput) {
            getScreenModel().cancelJobs();
        }

        int keyCode = keyEvent.getKeyCode();
        // Home, back, volume up and down, menu and mute are left to the framework and onKeyDown.
        if (keyCode == 3 || keyCode == 4 || keyCode == 24 || keyCode == 25 || keyCode == 82 || keyCode == 164) {
            return false;
        }

        SolvoZaSurface screenModel = getScreenModel();
        LambdaDispatcher onSourceEvent = null;
        // A dispatcher to the VM engine is built only for the first down of a press. The screen
        // model must be alive and started, its binder visible, attached and unpaused, and the
        // screen showing this VM's identity.
        if (isReadyForInput && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0 && !screenModel.destroyed && !screenModel.startFailed) {
            SolvoZaSurfaceBinder surfaceController = screenModel.surfaceController;
            if (surfaceController.visible && surfaceController.attached && !surfaceController.paused) {
                String screenName = screenModel.screenName;
                if (screenName != null && screenName.equals(screenModel.vmIdentity) && screenModel.screenState.stateFlow.getValue().isActive()) {
                    try {
                        VmEngineFacade displayEngine = screenModel.displayEngine;
                        int vmId = screenModel.currentVmId;
                        displayEngine.getClass();
                        VmSdkCommandRunner sdkCommandRunner = new VmSdkCommandRunner();
                        VMOSEngineClient client = VmEngineFacade.requireEngineClient(vmId);
                        IVMOSEngine engine = sdkCommandRunner.resolver.invoke(client);
                        onSourceEvent = new LambdaDispatcher(
                                new ProgressForwarder(3, engine),
                                5, screenModel);
                    } catch (Exception exception) {
                        VMOSLogger.wt("SolvoZaSurface", "keyboard connection unavailable vmId=%s", Integer.valueOf(screenModel.currentVmId), exception);
                        screenModel.showMessage(R.string.feature_solvoza_msg_request_failed);
                    }
                }
            }
        }

        TypefaceFallback keyTracker = screenModel.jobTracker;
        int action = keyEvent.getAction();
        int eventKeyCode = keyEvent.getKeyCode();
        int deviceId = keyEvent.getDeviceId();
        int repeatCount = keyEvent.getRepeatCount();
        // Key code in the low 32 bits, device id in the high 32 bits
        long pressKey = eventKeyCode & 0xffffffffL | (long) deviceId << 32;
        LinkedHashMap pressedKeys = (LinkedHashMap) keyTracker.pressedKeys;
        // Example: key code 29 on device 3 gives 3 << 32 | 29 = 12884901917. The same key on two
        // devices is therefore tracked apart.
        KeyPressState existing = (KeyPressState) pressedKeys.get(pressKey);
        // Up (action 1): an untracked key returns false. A tracked one is removed and, unless
        // cancelled, its up goes to the handler that got its down.
        if (action == 1) {
            if (existing == null) {
                return false;
            }
            pressedKeys.remove(Long.valueOf(pressKey));
            if (!existing.cancelled) {
                existing.handler.dispatch(keyEvent);
            }
        } else {
            // Only down (action 0) continues; other actions are not consumed.
            if (action != 0) {
                return false;
            }
            KeyPressState current = null;
            // A cancelled record met by a fresh down (repeat 0) belongs to an earlier press, so it
            // is dropped and the down is treated as new. With a repeat, the record stays and
            // swallows the repeat.
            if (existing != null && existing.cancelled && repeatCount == 0) {
                pressedKeys.remove(Long.valueOf(pressKey));
            } else {
                current = existing;
            }
            if (current != null) {
                if (!current.cancelled) {
                    current.handler.dispatch(keyEvent);
                }
            } else {
                // A new press needs a dispatcher and must be a first down. Repeats of an untracked
                // key return false.
                if (onSourceEvent == null || repeatCount != 0) {
                    return false;
                }
                // The record keeps the mapped value and the dispatcher, so later repeats and the
                // up reach the same handler even if readiness changes.
                pressedKeys.put(pressKey, new KeyPressState(((MappingFunction) keyTracker.keyMapper).invoke(keyEvent), onSourceEvent));
                onSourceEvent.dispatch(keyEvent);
            }
        }
        return true;
    }

    /**
     * Creates the view model on the first call through viewModel; later calls return that
     * instance.
     */
    public final SolvoZaSurface getScreenModel() {
        return (SolvoZaSurface) viewModel.getValue();
    }

    /**
     * Registers at most one listener: a second call keeps the first.
     */
    public final void addPreDrawListener() {
        if (preDrawListener != null) {
            return;
        }

        EntryWindowPreDrawListener newListener = new EntryWindowPreDrawListener(this, getWindow().getDecorView());
        preDrawListener = newListener;

        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        decorView.getViewTreeObserver().addOnPreDrawListener(newListener);
    }

    /**
     * Runs super.onCreate. Only when the application provides generated components does it store
     * the saved-state holder and, if the holder is invalid, give it the default creation extras.
     */
    public final void initActivity(Bundle bundle) {
        super.onCreate(bundle);

        Application application = getApplication();
        if (application instanceof GeneratedComponentProvider) {
            SavedStateHandleHolder existingHolder = getEngineHelper().getSavedStateHandleHolder();
            SavedStateHandleHolder holder = existingHolder;
            screenHolder = holder;

            if (holder.isInvalid()) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Runs the framework's onDestroy, then drops the extras from the holder that initActivity
     * filled.
     */
    public final void releaseFloatEntry() {
        super.onDestroy();
        SavedStateHandleHolder respLauncher = screenHolder;
        if (respLauncher != null) {
            respLauncher.extras = null;
        }
    }

    /**
     * Starts the VM's entry. Any running surface job is cancelled, the generation moves on and is
     * written into a reset pendingRequest, and the pre-draw listener is added. Then
     * OrientationPrepareCoroutine is launched with the vm id, the current launchToken, the new
     * generation and the expected uuid. Example: generation 5 becomes 6, durationMs and the
     * coroutine both get 6, and a later clearPendingState makes the generation 7.
     */
    public final void startSurfaceJob() {
        Job retryJob = recoveryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }

        int vmIdValue = vmId;
        String expectedVmId = getIntent().getStringExtra("vm_expected_uuid");
        long startTime = launchToken;
        long newTime = generation + 1;
        generation = newTime;

        TimerState pendingRequest = this.pendingRequest;
        pendingRequest.durationMs = newTime;
        pendingRequest.active = false;
        pendingRequest.paused = false;
        pendingRequest.lastTime = null;

        addPreDrawListener();
        recoveryJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OrientationPrepareCoroutine(vmIdValue, this, startTime, newTime, expectedVmId, null), 3);
    }

    /**
     * Cancels only the back-press side: the exit job, the remembered back press and the toast.
     * Surface and screen-model jobs are cancelled by their own calls.
     */
    public final void cancelPendingWork() {
        Job jobToCancel = finishJob;
        if (jobToCancel != null) {
            jobToCancel.cancel(null);
        }

        this.finishJob = null;
        EventStore buttonInput = this.keyInput;
        buttonInput.state = null;

        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.toast = null;
    }

    // The entry orientation's names of the activity's parts (OrientationPrepareCoroutine).

    /** An exit is under way (the back press's finish job runs). */
    public final boolean isClosing() {
        Job job = this.finishJob;
        return job != null && job.isActive();
    }

    /**
     * The value startSurfaceJob last handed out, unless clearPendingState has moved it on since.
     */
    public final long getEntryGeneration() {
        return this.generation;
    }

    /**
     * Returns the request object itself, so the caller and this activity read the same fields.
     */
    public final TimerState getEntryOrientation() {
        return this.pendingRequest;
    }

    /**
     * The controller that onStart and onStop drive.
     */
    public final XteaEngine getOrientationState() {
        return this.surfaceController;
    }

    /** The float window's side of the display: the VM shown here is handed to it. */
    public final FloatEntryBridge getFloatBridge() {
        return new FloatEntryBridge(this);
    }

    // The back press's names of the activity's parts (BackPressHandler).

    /** The screen is on its way out (finishing, or its exit job runs). */
    public final boolean isLeaving() {
        return isFinishing() || isClosing();
    }

    /**
     * Still -1 until onCreate reads the extra.
     */
    public final int getCurrentVmId() {
        return this.vmId;
    }

    /**
     * Bumped by finish and by accepted new intents.
     */
    public final long getSessionToken() {
        return this.launchToken;
    }

    /** When the last back press at the guest's root was made (the key input's state), null for none. */
    public final BackPressState getBackPressState() {
        return new BackPressState(this.keyInput);
    }

    /**
     * Null until setBackToast stores a toast, and null again after cancelPendingWork.
     */
    public final Toast getBackToast() {
        return this.toast;
    }

    /**
     * A toast stored here is cancelled by cancelPendingWork.
     */
    public final void setBackToast(Toast toast) {
        this.toast = toast;
    }
}

