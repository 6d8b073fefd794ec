package app.vmlist;

/**
 * Runs one of two repository calls for the instance at the given index.
 */
public final class InstanceAction implements ya.a_2 {
    public final int mode;
    public final VmListViewModel owner;
    public final int index;

    public InstanceAction(VmListViewModel owner, int index, int mode) {
        this.mode = mode ;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object a() {
        // Only mode 0 calls primaryAction, and every other value, negatives included, calls
        // secondaryAction. index is passed on without a range check.
        switch (mode) {
            case 0:
                return VmListReads.primaryAction(owner.vmRepository, index);
            default:
                return VmListReads.secondaryAction(owner.vmRepository, index);
        }
    }
}
