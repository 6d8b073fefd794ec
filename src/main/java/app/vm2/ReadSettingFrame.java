/*
 * Keeps the index, flag holder, values and name of a suspended VmRepository.readSettingOrDefault
 * call. t stores the resumed value, sets the sign bit of label and calls readSettingOrDefault on
 * the owner with this frame.
 */
package app.vm2;

public final class ReadSettingFrame extends qa.c_2 {
    public final VmRepository owner;
    public Object input;
    public int label;
    public int index;
    public EnabledFlag flags;
    public Object values;
    public String name;

    public ReadSettingFrame(VmRepository vmRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmRepository;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.owner.readSettingOrDefault(0, null, null, null, null, this);
    }
}
