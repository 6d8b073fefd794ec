/*
 * Immutable event describing an app crash inside a guest VM, keyed by vmId and carrying the crash
 * type, process, package, exception, message, stack trace and session. The fields id and
 * stackTrace are second names for vmId and stackTraceString, filled from the same constructor
 * arguments, so both pairs always agree. equals, hashCode and toString use only the primary
 * fields.
 */
package app.vm.model;

import java.util.Objects;

/** Crash report of an app inside a guest VM. */
public final class GuestAppCrashed implements VmEvent {
    public final int vmId; public final String crashType; public final String processName; public final String packageName; public final String exceptionName; public final String message; public final String stackTraceString; public final String sessionId;
    @Override
    public int getVmId() {
        return this.vmId;
    }
    /** The VM's id and the stack trace, as the event listener reads them. */
    public final int id;
    public final String stackTrace;

    public GuestAppCrashed(int vmId, String crashType, String processName, String packageName, String exceptionName, String message, String stackTraceString, String sessionId) {
        this.vmId = vmId;
        // Set from the same argument as vmId and final, so id can never differ from it.
        this.id = vmId;
        this.stackTrace = stackTraceString;
        this.crashType = crashType;
        this.processName = processName;
        this.packageName = packageName;
        this.exceptionName = exceptionName;
        this.message = message;
        this.stackTraceString = stackTraceString;
        this.sessionId = sessionId;
    }
    @Override
    public String toString() {

        return "GuestAppCrashed(vmId=" + this.vmId + ", crashType=" + this.crashType + ", processName=" + this.processName + ", packageName=" + this.packageName + ", exceptionName=" + this.exceptionName + ", message=" + this.message + ", stackTraceString=" + this.stackTraceString + ", sessionId=" + this.sessionId + ")";
    }
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.vmId);
        // crashType, processName, exceptionName, message and stackTraceString are dereferenced
        // directly and must be non-null for hashing; packageName and sessionId may be null and
        // then add 0.
        result = result * 31 + this.crashType.hashCode();
        result = result * 31 + this.processName.hashCode();
        result = result * 31 + ((this.packageName != null) ? this.packageName.hashCode() : 0);
        result = result * 31 + this.exceptionName.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.stackTraceString.hashCode();
        return result * 31 + ((this.sessionId != null) ? this.sessionId.hashCode() : 0);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GuestAppCrashed))
            return false;
        GuestAppCrashed that = (GuestAppCrashed) other;
        // id and stackTrace are not compared, since they mirror vmId and stackTraceString.
        return this.vmId == that.vmId && Objects.equals(this.crashType, that.crashType) && Objects.equals(this.processName, that.processName) && Objects.equals(this.packageName, that.packageName) && Objects.equals(this.exceptionName, that.exceptionName) && Objects.equals(this.message, that.message) && Objects.equals(this.stackTraceString, that.stackTraceString) && Objects.equals(this.sessionId, that.sessionId);
    }
}
