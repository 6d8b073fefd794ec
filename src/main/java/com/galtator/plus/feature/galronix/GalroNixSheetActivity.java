/*
 * An activity that shows a sheet for one VM, chosen by a "vmId" intent extra given as a string.
 * onCreate parses the extra and finishes without content unless it is a positive integer. For a
 * valid id it lays the window out edge to edge, hides the system bars when the "immersive" extra
 * is true, and sets Compose content built from the id, the optional "vmName" extra and the
 * immersive flag. A component manager created on first use supplies injection. setupSheet stores a
 * saved-state holder that onDestroy clears, and two view models are created lazily.
 */
package com.galtator.plus.feature.galronix;

import app.managers.ActivityComponentManager;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityHost;

import app.generated.GeneratedComponentProvider;

import app.solvoza.ActivityInjector;

import app.compose.ComposeSetContent;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.insets.InsetsController;
import insets.Impl30;
import app.insets.Api35InsetsController;
import insets.Impl20;

import app.support.CatalogUtils;

import app.vm2.PrefsSizeStore;
import app.vm2.VmRepository;

import com.galtator.logger.VMOSLogger;

import app.managers.SavedStateHandleHolder;

import app.runtime.g_2;

import text.match.NumberParser;

import galronix.ui.GalroNixViewModel;
import galronix.ui.SheetContentLambda;
import galronix.ui.GalroNixSheetSource;
import galronix.ui.VmInstallViewModel;

import app.gallarel.NavComposablesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GalroNixSheetActivity extends ActivityHost implements GeneratedComponentProvider {
    /**
     * Stays null unless setupSheet ran while the application is a GeneratedComponentProvider, so
     * onDestroy has to guard against null.
     */
    public SavedStateHandleHolder sheetHolder;
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public PrefsSizeStore preferences;
    public VmRepository repository;
    public final Object lock = new Object();
    public boolean injected = false;
    public final ViewModelLazy appsViewModel;
    public final ViewModelLazy sheetViewModel;

    public GalroNixSheetActivity() {
        // Registered in the constructor so that it fires once the context is available, which
        // happens before onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 2));

        GalroNixSheetSource galroNixSheetSource = new GalroNixSheetSource(this, 0);
        this.appsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GalroNixViewModel.class), new GalroNixSheetSource(this, 1), galroNixSheetSource, new GalroNixSheetSource(this, 2));
        GalroNixSheetSource galroNixSheetSource2 = new GalroNixSheetSource(this, 3);
        this.sheetViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VmInstallViewModel.class), new GalroNixSheetSource(this, 4), galroNixSheetSource2, new GalroNixSheetSource(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return CatalogUtils.createDeviceRepository(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {

        // The outer check skips locking once the manager exists. The inner check under the lock
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void setupSheet(Bundle bundle) {
        // super.onCreate is called here, so onCreate must call setupSheet first and must not call
        // super.onCreate itself.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentProvider) {
            SavedStateHandleHolder sheetHolder = getComponentManager().getSavedStateHandleHolder();
            this.sheetHolder = sheetHolder;
            // A holder that reports itself invalid is given the activity's default view-model
            // creation extras.
            if (sheetHolder.isInvalid()) {
                this.sheetHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupSheet(bundle);

        String stringExtra = getIntent().getStringExtra("vmId");
        // "12" gives 12 and continues. "abc" gives null, and "0" or "-3" fail the positive check,
        // so all three reach finish below, as does a missing extra.
        Integer intOrNull = stringExtra != null ? NumberParser.parseIntOrNull(stringExtra) : null;
        if (intOrNull != null) {
            int vmId = intOrNull.intValue();
            if (vmId > 0) {
                // Passing false lets the sheet draw behind the system bars, on both the immersive
                // and the normal path.
                NavComposablesKt.setDecorFitsSystemWindows(getWindow(), false);

                boolean booleanExtra = getIntent().getBooleanExtra("immersive", false);
                if (booleanExtra) {
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                    View decorView = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    SoftwareKeyboardControllerCompat decorViewHelper = new SoftwareKeyboardControllerCompat(decorView);

                    // The controller is chosen by API level. For example, SDK 36 uses
                    // Api35InsetsController, SDK 33 uses Impl30 and SDK 29 uses Impl20.
                    final int sdkInt = Build.VERSION.SDK_INT;
                    InsetsController insetsController;
                    if (sdkInt >= 35) {
                        insetsController = new Api35InsetsController(window, decorViewHelper);
                    } else if (sdkInt >= 30) {
                        insetsController = new Impl30(window, decorViewHelper);
                    } else {
                        insetsController = new Impl20(window, decorViewHelper);
                    }

                    // The bars are hidden before immersive behaviour is applied to the same
                    // controller.
                    insetsController.hideSystemBars();
                    insetsController.applyImmersive();
                }

                // May be null when the extra is absent; it is passed on unchanged.
                String vmName = getIntent().getStringExtra("vmName");
                SheetContentLambda sheetContentLambda = new SheetContentLambda(this, vmId, vmName, booleanExtra);

                ComposeSetContent.setContent(this, new g_2(1260037675, sheetContentLambda, true));

                // Returning here keeps a valid launch from reaching finish below.
                return;
            }
        }
        // Reached for a missing, unparsable or non-positive vmId. The activity closes without ever
        // setting content.
        VMOSLogger.wt("GalroNixSheet", "apps sheet opened without a valid vmId, closing");
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder's extras are cleared on destroy. The null check covers launches where
        // setupSheet never assigned a holder.
        SavedStateHandleHolder pluginStateHolder = this.sheetHolder;
        if (pluginStateHolder != null) {
            pluginStateHolder.extras = null;
        }
    }
}
