package com.galtator.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import com.galtator.core.IVMOSEngine;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.provider.VMOSProviderStore;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.server.IVMOSServer;

import app.ipc.VmHelpersKt;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * This process's client of the VM registry (the :server provider's IVMOSServer) and of the engine
 * services. One session a VM is kept by an EngineConnectionCoordinator: a session's client is bound by
 * asking the provider for the VM's engine binding (vmStub.acquire, this process's owner token
 * holding it) and binding the engine service of the slot the provider hands out; the engine binder
 * from its onBind is the client's. Engine events that the provider forwards are handed to the
 * registered OnVMOSEventCallback listeners.
 */
public final class VMOSProviderClient {
    /** How long a caller waits for a VM's engine to connect. */
    static final long CONNECT_TIMEOUT_MS = 30_000L;
    static final String EXTRA_FOREGROUND_PROXY = "foreground_service_proxy_class";
    /** The engine services' holder class; its nested VMSxx classes are the per-slot services the manifest declares. */
    static final String ENGINE_SERVICE_FACTORY = "com.galtator.core.VMOSEngineServiceFactory";

    /** The client of the application last set up in this process (VMOSAppContext's); see getInstance. */
    private static VMOSProviderClient instance;

    /** The application this client serves; null until one is set up. */
    private Context application;

    /** Keeps this process's engine bindings alive at the provider; its death releases them. */
    private final Binder owner = new Binder();
    private final VMOSProviderClient$1 eventCallback = new VMOSProviderClient$1(this);
    private final CopyOnWriteArrayList<OnVMOSEventCallback> eventCallbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, OnVMOSEngineSurfacePreparedListener> surfaceListeners = new HashMap<>();
    private final Map<Integer, ServiceConnection> connections = new HashMap<>();
    /** The latest client made for each VM, which the engine's shutdown events reach. */
    private final Map<Integer, VMOSEngineClient> clients = new java.util.concurrent.ConcurrentHashMap<>();
    private final EngineConnectionCoordinator<VMOSEngineClient> coordinator =
            new EngineConnectionCoordinator<>(Executors.newCachedThreadPool(), new Hooks());
    private volatile IVMOSServer service;
    private volatile Class<? extends ForegroundServiceProxy> foregroundServiceProxyClass;

    private VMOSProviderClient() {
    }

    /**
     * This process's client. It belongs to the application set up in the process: an application started anew in the
     * same process (Robolectric starts one a test) gets a client of its own, so the event listeners that the earlier
     * one registered do not hear the engines.
     */
    public static synchronized VMOSProviderClient getInstance() {
        Context current;
        try {
            current = VMOSAppContext.getContext().getApplicationContext();
        } catch (IllegalArgumentException notSetUp) {
            current = null;
        }
        if (instance == null || current != null && instance.application != null && instance.application != current) {
            instance = new VMOSProviderClient();
        }
        if (instance.application == null) {
            instance.application = current;
        }
        return instance;
    }

    /** Connects to the provider's registry service (once; again after it died). */
    public void connect() {
        getService();
    }

    /** Registers this process for the engines' events at the registry. */
    public void bind() {
        try {
            IVMOSServer server = getService();
            if (server != null) {
                server.registerCallback(VMOSAppContext.getProcessName(), eventCallback);
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
    }

    /** The registry service, or null when the provider can't be reached. */
    public IVMOSServer getService() {
        IVMOSServer current = service;
        if (current != null && current.asBinder().isBinderAlive()) {
            return current;
        }
        synchronized (this) {
            Context context = VMOSAppContext.getContext();
            Bundle reply = context.getContentResolver().call(VMOSProviderStore.getBaseUri(context), "connectProvider", null, null);
            IBinder binder = reply == null ? null : reply.getBinder("vmos_server_binder");
            service = binder == null ? null : IVMOSServer.Stub.asInterface(binder);
            return service;
        }
    }

    /**
     * Hands an engine event to every registered listener; a shutdown event (1002, with the token of
     * the binding it came through) is first the receipt of the VM client's guest-reboot shutdown.
     */
    void dispatchEvent(int vmId, int eventId, int eventOutputType, Bundle bundle) {
        VMOSEngineClient client = clients.get(vmId);
        if (eventId == com.galtator.event.VMOSEvent.TYPE_VM_SHUTDOWN && client != null && bundle != null) {
            client.deliverShutdownReceipt(bundle.getString("binding_token"),
                    eventOutputType != com.galtator.event.VMOSEvent.STATE_PROCEDURE_FAILURE);
        }
        for (OnVMOSEventCallback callback : eventCallbacks) {
            try {
                callback.onReceivedEvent(vmId, eventId, eventOutputType, bundle);
            } catch (Exception e) {
                VMOSLogger.e(e);
            }
        }
    }

    public void registerEventCallback(OnVMOSEventCallback listener) {
        if (listener != null) {
            eventCallbacks.addIfAbsent(listener);
        }
    }

    public void unregisterEventCallback(OnVMOSEventCallback listener) {
        eventCallbacks.remove(listener);
    }

    public void unregisterAllEventCallback() {
        eventCallbacks.clear();
    }

    /** The VM's connected client; with asFirst the VM's engine is connected when it is not yet. */
    public VMOSEngineClient findEngineClient(int vmId, boolean asFirst) {
        VMOSEngineClient ready = coordinator.getClientIfReady(vmId);
        return ready != null || !asFirst ? ready : findOrConnectEngineClient(vmId);
    }

    /** The VM's client, connecting its engine (and starting it) when needed; null on failure. */
    public VMOSEngineClient findOrConnectEngineClient(int vmId) {
        if (vmId <= 0) {
            return null;
        }
        try {
            long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(CONNECT_TIMEOUT_MS);
            EngineConnectionCoordinator.Session<VMOSEngineClient> session = coordinator.acquireSession(vmId, null, deadline);
            return coordinator.awaitClient(session, CONNECT_TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    /** As findOrConnectEngineClient, for a VM the registry knows; null for an unknown one. */
    public VMOSEngineClient findOrConnectEngineClientOnCheck(int vmId) {
        VMOSEngineClient ready = coordinator.getClientIfReady(vmId);
        if (ready != null) {
            return ready;
        }
        try {
            IVMOSServer server = getService();
            if (server == null || server.findVmInfo(vmId, null) == null) {
                return null;
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
            return null;
        }
        return findOrConnectEngineClient(vmId);
    }

    /** Lets go of this process's connection to the VM's engine. */
    public void releaseVm(int vmId) {
        VMOSEngineClient client = coordinator.getClientIfReady(vmId);
        if (client != null) {
            coordinator.detachClient(vmId, client);
        }
    }

    /** Deletes the VM at the registry once its engine connection is closed. */
    public boolean deleteVm(int vmId) {
        try {
            return coordinator.runExclusive(vmId, CONNECT_TIMEOUT_MS, () -> {
                IVMOSServer server = getService();
                return server != null && server.deleteVm(vmId);
            });
        } catch (Exception e) {
            VMOSLogger.e(e);
            return false;
        }
    }

    public void prewarmEngine(int vmId) {
        coordinator.createPrewarmIntent(vmId);
    }

    public void releasePrewarmedEngine(int vmId) {
        coordinator.releasePrewarm(vmId);
    }

    /** Starts the VM's engine without a user; the caller cancels the returned intent. */
    public EnginePrewarmIntent keepEnginePrewarmed(int vmId) {
        return coordinator.createPrewarmIntent(vmId);
    }

    public VMOSStateInfo getStateInfo(int vmId) {
        return VMOSProviderResolver.findStateInfo(vmId);
    }

    public int getVmStatus(int vmId) {
        return VMOSProviderResolver.queryStatus(vmId);
    }

    public void setForegroundServiceProxyClass(Class<? extends ForegroundServiceProxy> proxyClass) {
        foregroundServiceProxyClass = proxyClass;
    }

    /** Tells [listener] when the VM's client connects (at once when it already is). */
    public void setSurfacePreparedListener(int vmId, int reason, OnVMOSEngineSurfacePreparedListener listener) {
        VMOSLogger.d("setSurfacePreparedListener vmId=%d reason=%d", vmId, reason);
        synchronized (surfaceListeners) {
            if (listener == null) {
                surfaceListeners.remove(vmId);
                return;
            }
            surfaceListeners.put(vmId, listener);
        }
        VMOSEngineClient ready = coordinator.getClientIfReady(vmId);
        if (ready != null) {
            listener.onVMOSEngineSurfacePrepared(vmId, ready);
        }
    }

    private void notifySurfacePrepared(VMOSEngineClient client) {
        OnVMOSEngineSurfacePreparedListener listener;
        synchronized (surfaceListeners) {
            listener = surfaceListeners.get(client.getVmId());
        }
        new FlagListRunnable(new VMOSEngineClient$1(client, listener), listener != null, 0).run();
    }

    /**
     * Binds the VM's engine: the provider's binding for it (created when missing), then the engine
     * service of its slot. Blocks until the engine binder arrives or the time runs out; the client
     * is then attached to it under the binding's token.
     */
    private void bindEngine(VMOSEngineClient client) throws Exception {
        Bundle binding = VmHelpersKt.acquireStub(client.getVmId(), owner, true);
        client.attach(connectEngine(client.getVmId(), binding), binding.getString("binding_token"));
    }

    private IVMOSEngine connectEngine(int vmId, Bundle binding) throws Exception {
        IBinder existing = binding.getBinder("vmos_engine_binder");
        if (existing != null && existing.isBinderAlive()) {
            return IVMOSEngine.Stub.asInterface(existing);
        }
        Context context = VMOSAppContext.getContext();
        // The slot's engine service, VMOSEngineServiceFactory$VMSxx (xx the slot in hex), bound by name.
        Intent intent = new Intent().setClassName(context,
                String.format("%s$VMS%02x", ENGINE_SERVICE_FACTORY, binding.getInt("stub_id"))).putExtras(binding);
        Class<? extends ForegroundServiceProxy> proxyClass = foregroundServiceProxyClass;
        if (proxyClass != null) {
            intent.putExtra(EXTRA_FOREGROUND_PROXY, proxyClass.getName());
        }
        CountDownLatch connected = new CountDownLatch(1);
        IBinder[] engineBinder = new IBinder[1];
        ServiceConnection connection = new EngineConnection(vmId, connected, engineBinder);
        long start = SystemClock.uptimeMillis();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("Engine service of VM " + vmId + " can't be bound");
        }
        synchronized (connections) {
            connections.put(vmId, connection);
        }
        if (!connected.await(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS) || engineBinder[0] == null) {
            unbindEngine(vmId);
            throw new IllegalStateException("Engine of VM " + vmId + " did not connect");
        }
        VMOSLogger.d("engine %d connected in %dms", vmId, SystemClock.uptimeMillis() - start);
        return IVMOSEngine.Stub.asInterface(engineBinder[0]);
    }

    private void unbindEngine(int vmId) {
        ServiceConnection connection;
        synchronized (connections) {
            connection = connections.remove(vmId);
        }
        if (connection != null) {
            try {
                VMOSAppContext.getContext().unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // already unbound
            }
        }
    }

    /** The coordinator's hooks: how a client is made, connected and let go. */
    private final class Hooks implements EngineConnectionCoordinator.ClientHooks<VMOSEngineClient> {
        @Override
        public VMOSEngineClient createClient(int vmId) {
            VMOSEngineClient client = new VMOSEngineClient(vmId, null);
            clients.put(vmId, client);
            return client;
        }

        @Override
        public boolean isReady(VMOSEngineClient client) {
            return client.isConnected();
        }

        @Override
        public boolean isPrewarmable(VMOSEngineClient client) {
            return true;
        }

        @Override
        public boolean canBind(EngineConnectionCoordinator.Session<VMOSEngineClient> session) {
            if (!coordinator.tryBindSession(session)) {
                return false;
            }
            try {
                bindEngine(session.client);
            } catch (Exception e) {
                VMOSLogger.e(e);
                return false;
            }
            notifySurfacePrepared(session.client);
            return true;
        }

        @Override
        public boolean canClaim(VMOSEngineClient client) {
            return true;
        }

        @Override
        public void releaseClient(VMOSEngineClient client) {
            client.attach(null);
        }

        @Override
        public void shutdown(VMOSEngineClient client) {
            unbindEngine(client.getVmId());
        }

        /** The engine is unbound: the client's generation is retired before the close completes. */
        @Override
        public void closeClient(VMOSEngineClient client, EngineCloseCompletion.CompletionListener completion) {
            client.close(completion);
        }
    }

    /**
     * The binding of one VM's engine service: hands the engine binder to the waiting bind, and
     * detaches the VM's client when the engine process goes away.
     */
    private final class EngineConnection implements ServiceConnection {
        private final int vmId;
        private final CountDownLatch connected;
        private final IBinder[] engineBinder;

        EngineConnection(int vmId, CountDownLatch connected, IBinder[] engineBinder) {
            this.vmId = vmId;
            this.connected = connected;
            this.engineBinder = engineBinder;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            engineBinder[0] = binder;
            connected.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VMOSEngineClient client = coordinator.getClientIfReady(vmId);
            if (client != null) {
                coordinator.detachClient(vmId, client);
            }
        }

        @Override
        public void onNullBinding(ComponentName name) {
            connected.countDown();
        }
    }
}
