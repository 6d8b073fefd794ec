package vm.nativeprocess;

/**
 * One app process that the guest's zygote asks the native manager to start: its bitness, ids,
 * runtime flags, capabilities, SELinux info, name and instruction sets, as createProcess receives
 * them.
 */
public final class ProcessRequest {
    public final boolean is64bit;
    public final int uid;
    public final int gid;
    public final int[] groups;
    public final int runtimeFlags;
    public final long permittedCapabilities;
    public final long effectiveCapabilities;
    public final boolean isSystemServer;
    public final String seInfo;
    public final String niceName;
    public final String[] instructionSet;

    public ProcessRequest(boolean is64bit, int uid, int gid, int[] groups, int runtimeFlags,
                          long permittedCapabilities, long effectiveCapabilities, boolean isSystemServer,
                          String seInfo, String niceName, String[] instructionSet) {
        this.is64bit = is64bit;
        this.uid = uid;
        this.gid = gid;
        this.groups = groups;
        this.runtimeFlags = runtimeFlags;
        this.permittedCapabilities = permittedCapabilities;
        this.effectiveCapabilities = effectiveCapabilities;
        this.isSystemServer = isSystemServer;
        this.seInfo = seInfo;
        this.niceName = niceName;
        this.instructionSet = instructionSet;
    }
}
