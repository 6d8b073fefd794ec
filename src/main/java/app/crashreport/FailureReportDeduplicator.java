/*
 * Gives an abnormal-shutdown failure report the associated event id of a stored report for the
 * same VM, machine and session, so repeats can be linked. Stored reports sit in an
 * insertion-ordered map that this class only reads and prunes; removeByPid drops entries by VM id.
 * Both methods that touch the map are synchronized on the instance.
 */
package app.crashreport;

import com.galtator.plus.core.model.VmFailureReport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FailureReportDeduplicator {

    /**
     * Matches only lowercase canonical UUIDs, so uppercase hex fails.
     */
    public static final kotlin.text.Regex UUID_PATTERN = new kotlin.text.Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    public final LinkedHashMap reports = new LinkedHashMap();

    public static boolean isEligibleAbnormalShutdown(VmFailureReport vmFailureReport) {
        if (!Intrinsics.areEqual(vmFailureReport.getOperation(), "abnormal_shutdown")) {
            return false;
        }
        int vmId = vmFailureReport.getVmId();
        // Eligible only when the VM id is in the range 1 to 65535 and the session id is a full
        // lowercase UUID; for example, vmId 0 or 65536 is rejected.
        if (1 <= vmId && vmId < 65536 && !hb.i_2.h0(vmFailureReport.getMachineUuid())) {
            String dortaRioId = vmFailureReport.getDortaRioId();
            return dortaRioId != null && UUID_PATTERN.matches(dortaRioId);
        }
        return false;
    }

    public final synchronized VmFailureReport deduplicate(VmFailureReport vmFailureReport) {
        VmFailureReport vmFailureReportWithAssociatedEventId;
        VmFailureReport vmFailureReport2;
        if (isEligibleAbnormalShutdown(vmFailureReport)) {
            // The last stored report for the same VM, machine and session wins.
            Object last = null;
            Iterator it = this.reports.values().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                VmFailureReport vmFailureReport3 = (VmFailureReport) next;
                if (vmFailureReport3.getVmId() == vmFailureReport.getVmId() && Intrinsics.areEqual(vmFailureReport3.getMachineUuid(), vmFailureReport.getMachineUuid()) && Intrinsics.areEqual(vmFailureReport3.getDortaRioId(), vmFailureReport.getDortaRioId())) {
                    last = next;
                }
            }
            // Map iteration follows insertion order, so the kept match is the one inserted most
            // recently.
            vmFailureReport2 = (VmFailureReport) last;
        } else {
            vmFailureReport2 = null;
        }
        // The incoming report is not added to the map. Ineligible or unmatched reports come back
        // with a null associated event id.
        vmFailureReportWithAssociatedEventId = VmFailureReport.withAssociatedEventId(vmFailureReport, vmFailureReport2 != null ? vmFailureReport2.getAssociatedEventId() : null);
        return vmFailureReportWithAssociatedEventId;
    }

    /**
     * Removes every stored report whose getVmId equals the argument. It removes through the
     * iterator, so the map is not modified behind the loop.
     */
    public final synchronized void removeByPid(int i) {
        Iterator it = this.reports.entrySet().iterator();
        while (it.hasNext()) {
            if (((VmFailureReport) ((Map.Entry) it.next()).getValue()).getVmId() == i) {
                it.remove();
            }
        }
    }
}
