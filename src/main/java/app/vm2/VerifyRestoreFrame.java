/*
 * Holds the collector, index, state, request and result of a suspended
 * RestoreCoordinator.verifyRestore call. t stores the resumed value in input and sets the high bit
 * of label. It then calls the static verifyRestore with the coordinator, null and zero arguments,
 * and this frame.
 */
package app.vm2;

public final class VerifyRestoreFrame extends qa.c_2 {
    public final RestoreCoordinator vmManager;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public int index;
    public Object state;
    public int label;
    public Object request;
    public Object input;
    public Object result;

    public VerifyRestoreFrame(RestoreCoordinator vmManager, qa.c_2 continuation) {
        super(continuation);
        this.vmManager = vmManager;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return RestoreCoordinator.verifyRestore(
                this.vmManager,
                null,
                0,
                null,
                null,
                null,
                this
        );
    }
}
