/*
 * Frame for the static ActivationHelper.readLimit. t saves the resumed value, sets the high bit of
 * label and calls readLimit with the owner, zero and this frame.
 */
package app.vm2;

public final class ReadLimitFrame extends qa.c_2 {
    public final ActivationHelper owner;
    public Object input;
    public int label;

    public ReadLimitFrame(ActivationHelper activationHelper, qa.c_2 continuation) {
        super(continuation);
        this.owner = activationHelper;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return ActivationHelper.readLimit(this.owner, 0, this);
    }
}
