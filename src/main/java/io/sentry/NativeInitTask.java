package io.sentry;

import android.content.Context;

import com.galtator.plus.core.vmhost.VmEngineStarterProxy;

import java.util.concurrent.Callable;

import vm.nativeprocess.ManagerConfig;
import vm.nativeprocess.NativeManagerSession;

/**
 * The native init of a VM (Android S and later guests): binds the VM's Manager service and has it
 * run the init command; the Manager's pid. The session is kept for the starter's stop.
 */
public final class NativeInitTask implements Callable<Integer> {
    public final VmEngineStarterProxy proxy;
    public final Context context;
    public final ManagerConfig config;
    public final String initCommand;
    public volatile NativeManagerSession session;

    public NativeInitTask(VmEngineStarterProxy proxy, Context context, ManagerConfig config, String initCommand) {
        this.proxy = proxy;
        this.context = context;
        this.config = config;
        this.initCommand = initCommand;
    }

    @Override
    public Integer call() throws Exception {
        NativeManagerSession started = new NativeManagerSession(proxy, context, config, initCommand);
        session = started;
        try {
            return started.start();
        } catch (Exception e) {
            started.shutdown();
            started.close();
            throw e;
        }
    }

    /** Shuts the Manager down (its pid is killed) and unbinds it. */
    public void stop() {
        NativeManagerSession current = session;
        if (current != null) {
            current.shutdown();
            current.close();
        }
    }
}
