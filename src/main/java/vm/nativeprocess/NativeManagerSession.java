/*
 * Binds to the Manager service for one VM, reads the Manager's pid, and requires an init receipt
 * equal to that pid. start takes the Manager from the binding first; shutdown acts only once, asks
 * the Manager to shut down and then kills its process, while close only releases the binding.
 */
package vm.nativeprocess;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.binder.DispatchAdapter;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmhost.VmEngineStarterProxy;
import xlog.logs.ComputeTask;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeManagerSession implements AutoCloseable {
    public final String processName;
    public final NativeServiceBinding connection;
    public final AtomicBoolean closed = new AtomicBoolean();
    public volatile INativeProcessManager manager;
    public volatile int pid;

    public NativeManagerSession(VmEngineStarterProxy vmEngineStarterProxy, Context caller, ManagerConfig config, String process) throws IOException, ClassNotFoundException {
        processName = process;
        Intent intent = new Intent(caller, Class.forName(config.managerName()));
        NativeManagerService.putVmExtras(intent, config);
        connection = new NativeServiceBinding(caller, intent,
                new DispatchAdapter(23), new StarterProxyCallback(0, vmEngineStarterProxy));
    }

    public final int start() throws Exception {
        manager = (INativeProcessManager) connection.awaitBinder();
        INativeProcessManager current = manager;
        Objects.requireNonNull(current);
        // ManagerCall mode 1 runs with a 2-second limit, and its Integer result is taken as the
        // Manager pid.
        pid = (Integer) connection.invoke(new ManagerCall(current, 1), 2000L);
        // A non-positive pid, or a shutdown that began meanwhile, fails start; a positive pid is
        // killed first unless it is this process.
        if (pid <= 0 || closed.get()) {
            if (pid > 0 && pid != Process.myPid()) {
                Process.killProcess(pid);
            }
            throw new IllegalStateException("Native Manager is unavailable");
        }
        // ComputeTask mode 3 gets 10 seconds, and a receipt from any process other than pid is
        // rejected.
        int receipt = (Integer) connection.invoke(new ComputeTask(3, this), 10000L);
        if (receipt != pid) {
            throw new IllegalStateException("Native init receipt belongs to another process");
        }
        return receipt;
    }

    @Override
    public final void close() {
        connection.close();
    }

    public final void shutdown() {
        // compareAndSet lets only the first call act; start checks the same flag after reading the
        // pid.
        if (closed.compareAndSet(false, true)) {
            INativeProcessManager current = manager;
            try {
                if (current != null) {
                    NativeServiceBinding.callWithTimeout(new ManagerCall(current, 0), 2000L);
                }
            } catch (Exception e) {
                VMOSLogger.dt("VmEngineStarterProxy", "native Manager shutdown did not acknowledge pid=%s", pid);
            } finally {
                // The kill runs even if the shutdown call throws.
                if (pid > 0 && pid != Process.myPid()) {
                    Process.killProcess(pid);
                }
            }
        }
    }
}
