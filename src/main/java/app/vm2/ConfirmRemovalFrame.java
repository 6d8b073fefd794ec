/*
 * Resume frame for VmRepository.confirmRemoval. t saves the incoming value, sets bit 31 of label
 * and re-enters confirmRemoval with the owner, a zero argument and this frame.
 */
package app.vm2;

public final class ConfirmRemovalFrame extends qa.c_2 {
    public final VmRepository owner;
    public int index;
    public Object input;
    public int label;

    public ConfirmRemovalFrame(VmRepository vmRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmRepository;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return VmRepository.confirmRemoval(this.owner, 0, this);
    }
}
