/*
 * Runs one VM engine per service instance and hands its binder only to clients whose session key
 * matches. On the first bind, onBind checks that the requested slot maps to this class and claims
 * the process through EngineProcessGuard. It then asks the provider to accept an attach, builds
 * the engine and registers the engine's binder with the provider. The session, engine, receiver
 * and foreground proxy set there are shared with later rebind, start and unbind calls, which go
 * ahead only while the key matches and the guard still owns this instance. Teardown always goes
 * through destroyEngineAsync, which runs only if the guard's beginRetire returns true and hands
 * the engine to a new thread.
 */
package com.galtator.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import app.ipc.BindingDiagnostics;
import app.ipc.VmHelpersKt;
import app.ipc.SessionKey;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.utils.HideApiUtils;
import com.galtator.vdec.VmosVdecHost;

import java.io.IOException;
import java.util.function.Supplier;

class VMOSEngineService extends Service {
    /**
     * Set only once, on the first claimed bind, and never cleared here; later calls compare their
     * key against it.
     */
    private SessionKey session;
    /**
     * Stays null until a bind gets past the provider's attach step, so destroyEngineAsync does
     * nothing before that.
     */
    private VMOSEngineImpl engine;
    /**
     * Unregistered only after the engine reports a successful shutdown.
     */
    private VMOSProviderCreatedReceiver providerReceiver;
    /**
     * Loaded lazily from the first intent that names a class, then reused for every later intent.
     */
    private ForegroundServiceProxy foregroundProxy;
    /**
     * Keeps the proxy's onDestroy to a single call even if teardown is requested repeatedly.
     */
    private boolean proxyDestroyed;

    public VMOSEngineService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onBind", getClass().getSimpleName());
        // True once the guard has claimed the process; the catch block uses it to choose between
        // simply refusing the bind and retiring plus stopping the service.
        boolean accepted = false;
        int vmId;
        try {
            SessionKey requested;
            requested = VmHelpersKt.fromBundle(intent.getExtras());
            logEvent("service_bind_enter", requested, null);
            // A request whose slot maps to a different service class gets a null binder.
            if (!getClass().equals(VMOSEngineServiceFactory.getServiceClass(requested.serviceSlot))) {
                logEvent("service_bind_wrong_component", requested, null);
                return null;
            }
            // A repeat bind never builds a second engine: it gets the existing one if the key
            // matches and the guard still owns this instance, otherwise null.
            if (session != null) {
                boolean matched = session.matches(requested) && EngineProcessGuard.isOwnedBy(this);
                logEvent("service_bind_existing", requested, () -> describeMatch(matched));
                return matched ? engine : null;
            }
            if (!EngineProcessGuard.attach(this, requested)) {
                logEvent("service_claim_rejected", requested, null);
                return null;
            }
            // Both are set before the provider call, so any exception from here on leads to retire
            // and stopSelf in the catch block.
            accepted = true;
            session = requested;
            Bundle attach = EngineProcessGuard.createIdentityBundle(requested);
            // If the provider's reply lacks accepted=true, the claim is given back and the service
            // stops, returning no binder.
            if (VmHelpersKt.callProvider(attach, "attach").getBoolean("accepted")) {
                logEvent("service_attach_accepted", requested, null);
            } else {
                logEvent("service_attach_rejected", requested, null);
                EngineProcessGuard.retire(this);
                logEvent("service_stop_self_call", session, null);
                stopSelf();
                return null;
            }
            vmId = session.vmId;
            ProxyFactoryRegistry.setVmId(vmId);
            VMOSEngineImplDelegate delegate = new VMOSEngineImplDelegate(vmId);
            VMOSEngineImpl impl = new VMOSEngineImpl(delegate);
            // The guard binding must come before registerEngine, which throws unless the guard
            // reports this instance bound to impl.
            EngineProcessGuard.bindEngine(this, delegate, impl);
            engine = impl;
            // When the provider is recreated, the handler either re-registers the engine or tears
            // it down (see onProviderCreated).
            providerReceiver = VMOSProviderCreatedReceiver.register(VMOSAppContext.getContext(), new ProviderCreatedHandler(0, this));
            registerEngine(impl);
        } catch (Exception e) {
            logEvent("service_bind_failed", session, new ExceptionSupplier(0, e));
            VMOSLogger.e(e);
            // Before the claim there is nothing to undo, so the bind is just refused.
            if (!accepted) {
                return null;
            }
            try {
                // A failing retire is only logged, so the engine teardown and stopSelf still run.
                EngineProcessGuard.retire(this);
            } catch (Exception error) {
                VMOSLogger.w(error);
            }
            destroyEngineAsync();
            logEvent("service_stop_self_call", session, null);
            stopSelf();
            return null;
        }
        // The native video decoder host is only started for VM 1 on the kernel solution.
        if (vmId == 1 && hasKernelSolution(vmId)) {
            // Any Throwable from the decoder host is logged and ignored, so the bind still returns
            // the engine.
            try {
                VmosVdecHost.writeCodecManifest(this);
                VmosVdecHost.startNativeOnce(vmId);
                VMOSLogger.d("VMOSEngineService %s: VmosVdecHost.startNativeOnce dispatched (vmId=%d, pid=%d)", getClass().getSimpleName(), vmId, android.os.Process.myPid());
            } catch (Throwable throwable) {
                VMOSLogger.d("VMOSEngineService VmosVdecHost start fail: %s", throwable.toString());
            }
        }
        // Lets a proxy class named in the bind intent observe the bind.
        ForegroundServiceProxy proxy = resolveProxy(intent);
        if (proxy != null) {
            proxy.onBind(this, intent);
        }
        logEvent("service_bind_returned", session, null);
        return engine;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any bind, so session is normally null and the event is logged with vmId -1.
        logEvent("service_create", session, null);
        HideApiUtils.bypassHiddenAPI();
        VMOSLogger.d("VMOSEngineService %s onCreate", getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        logEvent("service_destroy_enter", session, new ExceptionSupplier(2, this));
        super.onDestroy();
        VMOSLogger.d("VMOSEngineService %s onDestroy", getClass().getSimpleName());
        // Stops the engine if it was ever built and the guard allows retiring.
        destroyEngineAsync();
    }

    @Override
    public void onRebind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onRebind", getClass().getSimpleName());
        super.onRebind(intent);
        // A rebind with a different key, or after the guard lost ownership, is ignored and the
        // proxy is not told.
        if (!matchesSession(intent)) {
            logEvent("service_rebind_rejected", session, null);
            return;
        }
        logEvent("service_rebind", session, null);
        ForegroundServiceProxy proxy = resolveProxy(intent);
        if (proxy != null) {
            proxy.onRebind(this, intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VMOSLogger.d("VMOSEngineService %s onStartCommand", getClass().getSimpleName());
        if (!matchesSession(intent)) {
            logEvent("service_start_rejected", session, () -> startIdLabel(startId));
            // Both outcomes return START_NOT_STICKY, so the system does not restart the service
            // with this command after a kill.
            return Service.START_NOT_STICKY;
        }
        logEvent("service_start", session, () -> formatStartId(startId));
        ForegroundServiceProxy proxy = resolveProxy(intent);
        if (proxy != null) {
            proxy.onStartCommand(this, intent, flags, startId);
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onUnbind", getClass().getSimpleName());
        logEvent("service_unbind", session, null);
        // The default onUnbind returns false, so later clients get onBind instead of onRebind,
        // where the session check applies.
        boolean result = super.onUnbind(intent);
        ForegroundServiceProxy proxy = resolveProxy(intent);
        if (proxy != null) {
            proxy.onUnbind(this, intent);
        }
        return result;
    }

    // Called when the provider is (re)created: either retire the engine or register it again.
    private void onProviderCreated(Context context, Intent intent) {
        // Failures here, including a rejected registration, are only logged, so the broadcast
        // callback never throws.
        try {
            if (EngineProcessGuard.shouldRetire(this)) {
                destroyEngineAsync();
                return;
            }
            registerEngine(engine);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Publishes impl under this session's identity and throws if the guard no longer binds this
     * instance to impl, or if the provider does not return accepted=true; onBind turns such a
     * throw into teardown.
     */
    private void registerEngine(VMOSEngineImpl impl) throws IOException {
        logEvent("service_register_call", session, null);
        if (!EngineProcessGuard.isBoundTo(this, impl)) {
            throw new IllegalStateException("Engine service is retiring");
        }
        Bundle register = EngineProcessGuard.createIdentityBundle(session);
        register.putBinder("vmos_engine_binder", impl);
        Bundle result = VmHelpersKt.callProvider(register, "register");
        if (!result.getBoolean("accepted")) {
            throw new IllegalStateException("Engine registration rejected");
        }
        logEvent("service_register_returned", session, null);
    }

    /**
     * Reached through dispatchShutdown; a failed shutdown leaves the provider receiver registered.
     */
    private void shutdownEngine(VMOSEngineImpl impl) {
        logEvent("service_shutdown_call", session, null);
        try {
            boolean success = impl.shutdown();
            logEvent("service_shutdown_returned", session, () -> describeSuccess(success));
            if (success) {
                VMOSProviderCreatedReceiver.unregister(VMOSAppContext.getContext(), providerReceiver);
            }
        } catch (Exception e) {
            logEvent("service_shutdown_failed", session, new ExceptionSupplier(1, e));
            VMOSLogger.w(e);
        } finally {
            // If the guard still reports this instance as accepted after the shutdown attempt,
            // teardown is requested again, which again depends on beginRetire.
            if (EngineProcessGuard.isAccepted(this)) {
                destroyEngineAsync();
            }
        }
    }

    /**
     * False when no session exists yet, when the guard no longer owns this instance, when the keys
     * differ, or when the intent's extras cannot be parsed.
     */
    private boolean matchesSession(Intent intent) {
        try {
            return session != null
                    && EngineProcessGuard.isOwnedBy(this)
                    && session.matches(VmHelpersKt.fromBundle(intent.getExtras()));
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        }
    }

    private void destroyEngineAsync() {
        // Takes one snapshot of the field so the thread gets the engine seen at the null check.
        VMOSEngineImpl impl = engine;
        if (impl == null) {
            return;
        }
        try {
            // A refusal or an exception from the guard leaves the engine running and skips the
            // proxy callback.
            if (!EngineProcessGuard.beginRetire(this)) {
                return;
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
            return;
        }
        // The proxy's onDestroy runs on the caller's thread before the shutdown thread starts.
        if (foregroundProxy != null && !proxyDestroyed) {
            proxyDestroyed = true;
            foregroundProxy.onDestroy(this);
        }
        new Thread(new DeferredRunnable(this, 0, impl), "vmos-stub-destroy").start();
    }

    private ForegroundServiceProxy resolveProxy(Intent intent) {
        try {
            if (foregroundProxy == null && intent != null) {
                String proxyClass = intent.getStringExtra("foreground_service_proxy_class");
                if (!TextUtils.isEmpty(proxyClass)) {
                    // The class is looked up without initialization in this class's loader; it
                    // must extend ForegroundServiceProxy and be instantiable with no arguments, or
                    // the failure is only logged.
                    foregroundProxy = Class.forName(proxyClass, false, VMOSEngineService.class.getClassLoader())
                            .asSubclass(ForegroundServiceProxy.class)
                            .newInstance();
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        // Returns the cached proxy, or null when no intent has named a loadable class.
        return foregroundProxy;
    }

    // Whether the guest OS info of the VM reports the kernel solution.
    private static boolean hasKernelSolution(int vmId) {
        try {
            RomInfo rom = RomInfo.getRomInfoFromGuestOsInfo(
                VMOSEnvironment.getGuestOSInfoFile(vmId));
            // A missing info file, a null RomInfo or any Throwable counts as not the kernel
            // solution.
            return rom != null && rom.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL;
        } catch (Throwable t) {
            return false;
        }
    }

    private void logEvent(String op, SessionKey target, Supplier<String> extraLabel) {
        // Events without a session are logged with vmId -1.
        int vmId = target != null ? target.vmId : -1;
        BindingDiagnostics.log(op, vmId, target, this, extraLabel);
    }

    private String describeEngineState() {
        return new StringBuilder().append("enginePresent=").append(engine != null).toString();
    }

    /**
     * Evaluated lazily by the diagnostics supplier, so the string is built only if the log uses
     * it.
     */
    private String describeMatch(boolean matched) {
        return "matched=" + matched + " existing={" + BindingDiagnostics.describeBinding(session) + "}";
    }

    private static String formatStartId(int startId) {
        return "startId=" + startId;
    }

    private static String startIdLabel(int startId) {
        return "startId=" + startId;
    }

    private static String describeException(Exception t) {
        return "error=" + t.getClass().getName();
    }

    private static String describeFailureType(Exception t) {
        return "error=" + t.getClass().getName();
    }

    private static String describeSuccess(boolean result) {
        return "success=" + result;
    }

    /**
     * Package-level wrappers that give the service's helper classes the same labels as the private
     * formatters.
     */
    static String startCommandMessage(int startId) {
        return formatStartId(startId);
    }

    static String retryAttemptMessage(int startId) {
        return startIdLabel(startId);
    }

    /** The static forms that the service's runnable, suppliers and receiver listener call (DeferredRunnable, ExceptionSupplier, ProviderCreatedHandler). */
    static void dispatchShutdown(VMOSEngineService service, VMOSEngineImpl impl) {
        service.shutdownEngine(impl);
    }

    static void dispatchStartRequest(VMOSEngineService service, Context context, Intent intent) {
        service.onProviderCreated(context, intent);
    }

    static String errorMessage(Exception e) {
        return describeException(e);
    }

    static String retryErrorMessage(Exception e) {
        return describeFailureType(e);
    }

    static String retryServiceMessage(VMOSEngineService service) {
        return service.describeEngineState();
    }
}
