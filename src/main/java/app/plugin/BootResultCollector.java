/*
 * Watches BackupState values for one machine and logs a warning only for Failed ones, with the
 * machine id and the failure's technical detail.
 */
package app.plugin;

import app.vm.model.BackupState;
import app.vm.model.Failed;
import com.galtator.logger.VMOSLogger;

/** Logs a failed boot after a plugin change. */
public final class BootResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int vmId;

    public BootResultCollector(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The cast is unchecked, so any emitted value that is not a BackupState throws
        // ClassCastException.
        BackupState obj2 = (BackupState) obj;
        if (obj2 instanceof Failed) {
            Failed failed = (Failed) obj2;
            VMOSLogger.wt("VmPluginSettings", "boot after plugin change failed vmId=%s detail=%s", new Integer(this.vmId), failed.technicalDetail);
        }
        // Non-failed states fall through to the same return without logging.
        return ka.r_2.a;
    }
}
