/*
 * Runs one of two jobs for a NativeManagerService: mode 0 loops, forwarding native create requests
 * to launchProcess until the service is stopping, and any other mode calls terminateAll.
 */
package vm.nativeprocess;

import com.galtator.core.utils.NativeUtil;
import com.galtator.logger.VMOSLogger;

public final class ProcessRunnable implements Runnable {
    public final int mode;
    public final NativeManagerService owner;

    public ProcessRunnable(NativeManagerService owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                // Forward each native create request and always report a result back
                while(!this.owner.stopping.get()) {
                    long id = NativeUtil.waitForCreateProcess();
                    // result stays 0 when stopping began during the wait or when launchProcess
                    // threw, so the waiter is then answered with 0.
                    int result = 0;
                    try {
                        if (!this.owner.stopping.get()) {
                            result = owner.launchProcess(id, null);
                        }
                    } catch (Exception ex) {
                        VMOSLogger.wt("VmProcessManager", "native process forwarding failed vmId=%s", this.owner.vmContext.vmId, ex);
                    } finally {
                        NativeUtil.notifyProcessCreated(result);
                    }
                }
                return;
            default:
                this.owner.terminateAll();
                return;
        }
    }
}
