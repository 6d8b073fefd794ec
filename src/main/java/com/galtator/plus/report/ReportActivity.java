package com.galtator.plus.report;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityHost;
import app.compose.ComposeSetContent;
import app.crash.CrashDiagnosticsJson;
import app.feedback.ReportScreenLambda;
import app.managers.ActivityComponentManager;
import app.runtime.ComposableLambda;
import app.solvoza.ActivityInjector;
import app.support.CatalogUtils;
import app.vm2.PrefsSizeStore;
import com.galtator.plus.core.model.VmFailureReport;

/**
 * The problem-report screen: the report dialog in the app's theme (ReportScreenLambda kind 1).
 * Its preferences store is injected (ActivityInjector kind 4) when the context becomes available;
 * the dialog's done action thanks the user, sets RESULT_OK and finishes, its back action finishes.
 */
public final class ReportActivity extends ActivityHost {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public PrefsSizeStore preferences;

    public ReportActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CatalogUtils.createDeviceRepository(this, super.getDefaultViewModelProviderFactory());
    }

    /** The failure report that a crash alert's report action carries (a_2.b0); null when the screen opens without one. */
    public final VmFailureReport failureReport() {
        String json = getIntent().getStringExtra("vm_failure_report");
        return json == null ? null : (VmFailureReport) CrashDiagnosticsJson.parsePayload(VmFailureReport.class, json);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeSetContent.setContent(this, new ComposableLambda(-1457386014, new ReportScreenLambda(this, failureReport(), 1), true));
    }
}
