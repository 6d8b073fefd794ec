/*
 * Saves the index, path and label of a suspended VmDeviceInfoProvider.persistDeviceInfo call. t
 * records the resumed value, sets bit 31 of label and re-enters persistDeviceInfo on the owner
 * with this frame.
 */
package app.vm2;

public final class PersistDeviceInfoFrame extends qa.c_2 {
    public final VmDeviceInfoProvider owner;
    public int index;
    public Object input;
    public String path;
    public int label;

    public PersistDeviceInfoFrame(VmDeviceInfoProvider vmDeviceInfoProvider, qa.c_2 continuation) {
        super(continuation);
        this.owner = vmDeviceInfoProvider;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.owner.persistDeviceInfo(0, null, null, this);
    }
}
