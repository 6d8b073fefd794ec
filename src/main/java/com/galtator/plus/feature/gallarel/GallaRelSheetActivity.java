/*
 * Hosts a files sheet for one VM, named by a positive integer "vmId" intent extra; without a
 * usable id it logs and finishes at once. onCreate first builds the dependency component and
 * saved-state holder. It then configures the window, optionally sets up a version-specific insets
 * controller when "immersive" is set, and launches a lifecycle-scoped coroutine that receives the
 * id, name and flag. The view model is created lazily through a wrapped factory. onStop writes a
 * snapshot of the view model's UI state to panelStateStore under stateKey, and onDestroy drops the
 * holder's creation extras.
 */
package com.galtator.plus.feature.gallarel;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import activity.ActivityHost;

import app.vmos.ui.CollectionSizesKt;
import app.vmos.ui.UiHelpers;

import com.galtator.logger.VMOSLogger;

import app.managers.ActivityComponentManager;

import app.coroutines.BuildersKt;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.managers.SavedStateHandleHolder;

import app.dispatch.GallaRelSheetCoroutine;

import generated.GeneratedComponentProvider;

import insets.Impl30;
import insets.Api35InsetsController;
import insets.Impl20;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import la.n_2;
import la.z_2;

import app.panelstate.PanelStateCache;
import app.panelstate.SavedPanelState;
import app.panelstate.VmPanelSession;

import kotlin.jvm.JvmClassMappingKt;
import runtime.Intrinsics;

import app.support.CatalogUtils;

import text.match.NumberParser;

import kotlin.Pair;

import app.vm2.VmRepository;

import app.gallarel.ActivityProvider;
import app.gallarel.FilePaneState;
import app.gallarel.FilesPanelLayout;
import app.gallarel.NavComposablesKt;
import app.gallarel.ScreenSettingsUtil;
import app.gallarel.GallaRelUiState;
import app.gallarel.GallaRelViewModel;

import app.solvoza.ActivityInjector;

public final class GallaRelSheetActivity extends ActivityHost implements GeneratedComponentProvider {
    public final ViewModelLazy viewModel$delegate;
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully
     * constructed manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public VmRepository contentBinding;
    public SavedStateHandleHolder sheetHolder;
    /**
     * Must be set whenever stateKey is non-null, otherwise onStop throws an uninitialized-property
     * exception.
     */
    public PanelStateCache panelStateStore;
    /**
     * Session the UI state is saved under; while null, onStop saves nothing.
     */
    public VmPanelSession stateKey;

    public GallaRelSheetActivity() {
        // Runs the injector once a context is available, which ComponentActivity signals during
        // super.onCreate, so injection happens inside initComponent.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
        ActivityProvider activityProvider = new ActivityProvider(this, 0);
        // In ViewModelLazy's order the providers act as store (1), factory (0) and creation extras
        // (2); nothing is created until the first getValue.
        this.viewModel$delegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(GallaRelViewModel.class), new ActivityProvider(this, 1), activityProvider, new ActivityProvider(this, 2));
    }

    // Lazily creates the component manager, checked again under the lock.
    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager result;
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
                result = this.componentManager;
            }
            return result;
        }
        return this.componentManager;
    }

    public final void initComponent(Bundle savedInstanceState) {
        // The only place super.onCreate runs, so onCreate must call this before anything else.
        super.onCreate(savedInstanceState);
        // Without a generated application component, sheetHolder stays null; onDestroy allows for
        // that.
        if (!(getApplication() instanceof GeneratedComponentProvider)) {
            return;
        }
        ActivityComponentManager vmComponent = getComponentManager();
        SavedStateHandleHolder holder = vmComponent.getSavedStateHandleHolder();
        this.sheetHolder = holder;
        // Only an invalid holder gets fresh default creation extras, so a valid one keeps what it
        // already has.
        if (holder.isInvalid()) {
            holder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through CatalogUtils and returns that in its place for this
        // activity's view models.
        return CatalogUtils.createDeviceRepository(this, super.getDefaultViewModelProviderFactory());
    }

    /** The VM repository the sheet reads the VM's identity from (the injected binding). */
    public final VmRepository getVmRepository() {
        return this.contentBinding;
    }

    /** The files screen's view model. */
    public final GallaRelViewModel getViewModel() {
        return (GallaRelViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        initComponent(savedInstanceState);
        String rawVmId = getIntent().getStringExtra("vmId");
        Integer parsed;
        // Missing, unparseable, zero or negative values all become null; for example "12" gives
        // 12, while "0" or "-3" give null.
        Integer vmId = (rawVmId == null || (parsed = NumberParser.parseIntOrNull(rawVmId)) == null || parsed.intValue() <= 0) ? null : parsed;
        if (vmId == null) {
            VMOSLogger.wt("GallaRelSheet", "files sheet opened without vmId, closing");
            // Returns right after finish so no window setup or coroutine starts for a sheet with
            // no VM.
            finish();
            return;
        }
        NavComposablesKt.setDecorFitsSystemWindows(getWindow(), false);
        final boolean immersive = getIntent().getBooleanExtra("immersive", false);
        if (immersive) {
            Window win = getWindow();
            Intrinsics.checkNotNullExpressionValue(win, "getWindow(...)");
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            SoftwareKeyboardControllerCompat decorViewHelper = new SoftwareKeyboardControllerCompat(decorView);
            int sdk = Build.VERSION.SDK_INT;
            app.insets.InsetsController insetsController;
            // Picks a controller by API level, for example SDK 33 uses Impl30 and SDK 29 uses
            // Impl20.
            if (sdk >= 35) {
                insetsController = new Api35InsetsController(win, decorViewHelper);
            } else if (sdk >= 30) {
                insetsController = new Impl30(win, decorViewHelper);
            } else {
                insetsController = new Impl20(win, decorViewHelper);
            }
            insetsController.onBack();
            insetsController.reset();
        }
        // May be null; it is passed to the coroutine as is.
        final String vmName = getIntent().getStringExtra("vmName");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        BuildersKt.launch(lifecycleScope, null, null, new GallaRelSheetCoroutine(this, vmId, vmName, immersive, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.sheetHolder;
        if (holder != null) {
            // Clears the creation extras so the holder stops referring to this activity's extras
            // once it is gone.
            holder.extras = null;
        }
    }

    // Saves the selection, paths and panel layout of the current session before stopping.
    @Override
    public final void onStop() {
        VmPanelSession session = this.stateKey;
        if (session != null) {
            PanelStateCache store = this.panelStateStore;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("panelStateStore");
                throw null;
            }
            // Reads the view model's current state value at the moment of stopping.
            GallaRelUiState uiState = (GallaRelUiState) ((GallaRelViewModel) this.viewModel$delegate.getValue()).state.getValue();
            Intrinsics.checkNotNullParameter(uiState, "<this>");
            FilePaneState guestPane = uiState.guest;
            FilesPanelLayout layout = uiState.panelLayout;
            String tab = String.valueOf(layout.tab);
            FilePaneState hostPane = uiState.host;
            Iterable hostSelected = (Iterable) hostPane.selected;
            // Each selected path gets a pane prefix, so host "/a" and guest "/a" become "host:/a"
            // and "guest:/a" and stay distinct in one combined set.
            Collection hostTagged = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(hostSelected, 10));
            for (Object item : hostSelected) {
                String path = (String) item;
                ((ArrayList) hostTagged).add("host:" + path);
            }
            Set hostTaggedSet = n_2.Z0((List) hostTagged);
            Iterable guestSelected = (Iterable) guestPane.selected;
            Collection guestTagged = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(guestSelected, 10));
            for (Object item : guestSelected) {
                String path = (String) item;
                ((ArrayList) guestTagged).add("guest:" + path);
            }
            // Merges both tagged selections into the single selection set that gets saved.
            Set selectedTagged = UiHelpers.plusAll(hostTaggedSet, (List) guestTagged);
            Map scrollPositions = layout.scrollPositions;
            // Pane paths and the active pane's enum name are stored as string entries so the
            // layout can be rebuilt from plain values.
            Map paneState = z_2.P(new Pair[]{new Pair("hostPath", hostPane.path), new Pair("guestPath", guestPane.path), new Pair("activePane", uiState.activePane.name())});
            Map flags = z_2.P(new Pair[]{new Pair("permissionAsked", layout.permissionAsked), new Pair("autoInstall", uiState.autoInstall)});
            // Saves under the current session key, so a later read of that key gets this snapshot.
            store.save(session, new SavedPanelState(tab, null, selectedTagged, scrollPositions, paneState, flags, 2));
        }
        // Calls super only after saving, so the state is read before the platform stop logic runs.
        super.onStop();
    }
}
