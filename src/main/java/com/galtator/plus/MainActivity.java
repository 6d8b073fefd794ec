/*
 * Hosts the main screen. It builds its dependency component on demand, resolves a StartupViewModel
 * lazily, and turns launch intents into view-model actions before setting Compose content.
 * onCreate and onNewIntent run the same sequence: count a float return-home flag, then try a
 * screen-recovery intent, then an open-VM intent. The activity also sets the process-wide
 * KeepAliveService.foreground flag when it finds it clear, and clears it in onDestroy only while
 * finishing, with both steps guarded by KeepAliveService.lock.
 */
package com.galtator.plus;

import app.core.IconFactory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.cursor.InstallSuspendLambda;

import app.solvoza.ActivityInjector;

import app.activity.ActivityHost;

import app.support.CatalogUtils;

import app.components.GeneratedComponentProvider;

import com.galtator.logger.VMOSLogger;

import app.compose.ComposeSetContent;

import app.di.ThemedAppContent;
import app.di.ActivityGetter;

import app.runtime.ComposableLambda;

import app.style.SystemBarStyler;

import app.boot.IdleIntent;
import app.boot.ScreenRecoveryRecord;
import app.boot.StartupVmIdentity;
import app.boot.StateHolder;
import app.boot.EnterMode;
import app.boot.StartupViewModel;
import app.boot.StartupNavigationState;

import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableIntState;

import app.managers.SavedStateHandleHolder;

import app.vm2.PrefsSizeStore;

import text.match.StringsKt;

import vm.nativeprocess.KeepAliveService;

import kotlin.jvm.internal.Reflection;

import app.managers.ActivityComponentManager;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ActivityHost implements GeneratedComponentProvider {
    public static final int NO_EXTRA = 0;

    /**
     * Snapshot state, so composed UI that reads it recomposes when it changes; it starts at 0 and
     * is only ever incremented here.
     */
    public final MutableIntState returnHomeCounter;

    /**
     * Resolves the view model on the first getValue() and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder contentHolder;
    public PrefsSizeStore stateHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) MainActivity.this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CatalogUtils.createDeviceRepository(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onCreate must run first so creation extras exist. The assignment inside the condition
     * only happens when the application is a GeneratedComponentProvider, so otherwise
     * contentHolder stays null.
     */
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object appObject = getApplication();
        if ((appObject instanceof GeneratedComponentProvider) && (contentHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            contentHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Drops the holder's reference to this activity's extras; skipped when onCreateImpl never set
     * a holder.
     */
    public final void onDestroyImpl() {
        super.onDestroy();
        SavedStateHandleHolder holder = contentHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    {
        // The instance initializer runs before onCreate, so the context listener and the lazy view
        // model are in place by then.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        this.returnHomeCounter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        ActivityGetter getter2 = new ActivityGetter(this, 0);
        // ViewModelLazy takes the class, then the store producer (getter 1), the factory producer
        // (getter 0) and the extras producer (getter 2).
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StartupViewModel.class), new ActivityGetter(this, 1), getter2, new ActivityGetter(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarStyler.applySystemBarStyleDefault(this, null, 3);
        onCreateImpl(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        MutableIntState counter = returnHomeCounter;
        // The extra is removed after counting, so another read of this same Intent object does not
        // count it twice.
        if (intent.getBooleanExtra("vmos_plus_float_return_home", false)) {
            intent.removeExtra("vmos_plus_float_return_home");
            counter.setIntValue(counter.getIntValue() + 1);
        }
        // Recovery is handled before the open-VM request, and both read the activity's current
        // intent.
        handleRecoveryIntent(getIntent());
        handleOpenVmIntent(getIntent());
        // The app process holds the VM provider keep-alive only once.
        boolean acquired = false;
        // Check-and-set under the shared lock, so the service is started only when the flag was
        // clear; logging happens outside the lock.
        synchronized (KeepAliveService.lock) {
            if (!KeepAliveService.foreground) {
                KeepAliveService.foreground = true;
                KeepAliveService.start(this, KeepAliveService.counts.size());
                acquired = true;
            }
        }
        if (acquired) {
            VMOSLogger.dt("VmProviderService", "keep-alive acquireForApp");
        }
        ThemedAppContent content = new ThemedAppContent(this, 1);
        ComposeSetContent.setContent(this, new ComposableLambda(-4618376, content, true));
    }

    @Override
    public final void onDestroy() {
        // Only a finishing activity releases the flag. On a configuration-change recreation the
        // flag stays set, so the new instance's onCreate does not start the service again.
        if (isFinishing()) {
            boolean released = false;
            synchronized (KeepAliveService.lock) {
                if (KeepAliveService.foreground) {
                    KeepAliveService.foreground = false;
                    KeepAliveService.update(this);
                    released = true;
                }
            }
            if (released) {
                // Logs how many entries KeepAliveService.counts holds after the update.
                VMOSLogger.dt("VmProviderService",
                        org.bouncycastle.jcajce.provider.digest.a_2.j("keep-alive releaseForApp running=",
                        KeepAliveService.counts.size()));
            }
        }
        onDestroyImpl();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, which handleOpenVmIntent then reads.
        setIntent(intent);
        if (intent.getBooleanExtra("vmos_plus_float_return_home", false)) {
            intent.removeExtra("vmos_plus_float_return_home");
            MutableIntState counter = returnHomeCounter;
            counter.setIntValue(counter.getIntValue() + 1);
        }
        handleRecoveryIntent(intent);
        handleOpenVmIntent(getIntent());
    }

    @Override
    public final void onResume() {
        super.onResume();
        StartupViewModel vm = (StartupViewModel) viewModel$delegate.getValue();
        // onNewIntent runs before onResume, so a recovery intent for a running activity is
        // compared with the pending identityRequest before it is cleared here.
        vm.identityRequest = null;
    }

    /**
     * A missing extra gives -1, and any id of 0 or below is ignored. For example, id 3 with a uuid
     * calls requestStartup(3, Enter, uuid), and the uuid may be null. Both extras are removed so
     * another pass over the same intent does not start the VM again.
     */
    public final void handleOpenVmIntent(Intent intent) {
        int vmId = intent != null ? intent.getIntExtra("vmos_plus_open_vm_id", -1) : -1;
        if (vmId > 0) {
            String vmUuid = intent.getStringExtra("vmos_plus_open_vm_uuid");
            intent.removeExtra("vmos_plus_open_vm_id");
            intent.removeExtra("vmos_plus_open_vm_uuid");
            StartupViewModel vm = (StartupViewModel) viewModel$delegate.getValue();
            vm.requestStartup(vmId, EnterMode.Enter, vmUuid);
        }
    }

    /**
     * Acts only on the SCREEN_STARTUP_BACKGROUND action with a nonce, a positive VM id and a
     * non-blank uuid. The data URI must equal the recovery prefix followed by the nonce. A restart
     * happens only when the rebuilt record equals the view model's pending identityRequest and its
     * intent state is IdleIntent.
     */
    public final void handleRecoveryIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "com.galtator.plus.action.SCREEN_STARTUP_BACKGROUND")) {
            String nonce = intent.getStringExtra("recovery_nonce");
            if (nonce != null) {
                int vmId = intent.getIntExtra("recovery_vm_id", -1);
                String vmUuid = intent.getStringExtra("recovery_uuid");
                // The nonce must be lowercase hex shaped 8-4-4-4-12, so uppercase hex fails the
                // match.
                if (vmUuid != null && IconFactory.matches("[0-9a-f]{8}(?:-[0-9a-f]{4}){3}-[0-9a-f]{12}", "compile(...)", nonce) && vmId > 0 && !StringsKt.isBlank(vmUuid)) {
                    Uri uri = intent.getData();
                    String uriString = uri != null ? uri.toString() : null;
                    boolean validUri = Intrinsics.areEqual(uriString, "vmos-plus://screen-startup-recovery/" + nonce);
                    if (validUri) {
                        StartupViewModel vm = (StartupViewModel) viewModel$delegate.getValue();
                        ScreenRecoveryRecord record = new ScreenRecoveryRecord(nonce, new StartupVmIdentity(vmId, vmUuid));
                        boolean accepted = Intrinsics.areEqual(vm.identityRequest, record);
                        if (accepted) {
                            boolean idle = Intrinsics.areEqual(vm.intentStateHolder.state, IdleIntent.INSTANCE);
                            if (idle) {
                                vm.identityRequest = null;
                                // The token is incremented before it is read, so the launched work
                                // receives this request's value.
                                vm.requestToken++;
                                long generation = vm.requestToken;
                                Job job = vm.job;
                                if (job != null) {
                                    // Any earlier startup job is cancelled before a new one
                                    // replaces it in vm.job.
                                    job.cancel(null);
                                }
                                vm.pendingVmId = vmId;
                                vm.currentAction = EnterMode.Enter;
                                StartupNavigationState state = new StartupNavigationState(null, null, null, 59);
                                vm.stateFlow.setValue(state);
                                vm.job = CoroutineRunner.launch(ViewModelKt.getViewModelScope(vm), null, null, new InstallSuspendLambda(vm, record, generation, null, 2), 3);
                            }
                        }
                        // Once the URI matches, the intent is replaced with a plain one whether or
                        // not the request was accepted, so a later read cannot replay the
                        // recovery.
                        setIntent(new Intent(this, MainActivity.class));
                    }
                }
            }
        }
    }
}
