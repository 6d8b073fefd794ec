/*
 * Carries the index, the fullscreen and windowed flags and the display config of a suspended
 * VmRepository.recordBootDisplay call. t stores the resumed value, sets the high bit of label and
 * re-enters recordBootDisplay with zero, null and false arguments and this frame.
 */
package app.vm2;

import app.vm.model.VmDisplayConfig;

public final class RecordBootDisplayFrame extends qa.c_2 {
    public final VmRepository owner;
    public int index;
    public boolean fullscreen;
    public boolean windowed;
    public Object input;
    public VmDisplayConfig display;
    public int label;

    public RecordBootDisplayFrame(VmRepository vmRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmRepository;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return VmRepository.recordBootDisplay(this.owner, 0, null, 0L, false, false, false, this);
    }
}
