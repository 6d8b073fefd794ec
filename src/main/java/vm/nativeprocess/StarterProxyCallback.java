package vm.nativeprocess;

import com.galtator.plus.core.vmhost.VmEngineStarterProxy;

/** Run when the Manager's binding is lost: kind 0 shuts the starter proxy's native init down. */
public final class StarterProxyCallback implements Runnable {
    public final int kind;
    public final VmEngineStarterProxy proxy;

    public StarterProxyCallback(int kind, VmEngineStarterProxy proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        if (kind == 0) {
            proxy.shutdown();
        }
    }
}
