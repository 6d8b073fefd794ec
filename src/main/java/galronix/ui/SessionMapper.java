package galronix.ui;

import app.vm.model.VmInstance;

/**
 * The target VM of the apps sheet as its header reads it: the loaded instance, or none with the
 * reason. {@code flags} bit 1 marks a failed read, bit 2 a missing instance (the failure
 * fallback passes 3: no instance, read failed).
 */
public final class SessionMapper {
    public final VmInstance instance;
    public final boolean readError;
    public final boolean missing;

    public SessionMapper(VmInstance instance, int flags) {
        this.instance = instance;
        this.readError = (flags & 1) != 0;
        this.missing = (flags & 2) != 0;
    }
}
