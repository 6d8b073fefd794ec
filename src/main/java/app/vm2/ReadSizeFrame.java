/*
 * Frame for the static ActivationHelper.readSize. On resume, t records the value, sets bit 31 of
 * label and calls readSize with the owner, null and this frame.
 */
package app.vm2;

public final class ReadSizeFrame extends qa.c_2 {
    public final ActivationHelper owner;
    public Object input;
    public int label;

    public ReadSizeFrame(ActivationHelper activationHelper, qa.c_2 continuation) {
        super(continuation);
        this.owner = activationHelper;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return ActivationHelper.readSize(this.owner, null, this);
    }
}
