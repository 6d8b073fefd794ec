/*
 * Keeps the locals of a suspended VmRepository.applyInitialSettings call: the owner, index and
 * step owner. On resume, t stores the value, sets the sign bit of label and calls
 * applyInitialSettings again with this frame.
 */
package app.vm2;

public final class ApplyInitialSettingsFrame extends qa.c_2 {
    public final VmRepository owner;
    public Object input;
    public int label;
    public int index;
    public VmRepository stepOwner;

    public ApplyInitialSettingsFrame(VmRepository vmRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmRepository;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return VmRepository.applyInitialSettings(this.owner, 0, this);
    }
}
