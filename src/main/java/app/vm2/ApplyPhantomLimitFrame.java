/*
 * Suspension state for ActivationRepo.applyPhantomLimit, keeping the flow collector, result and
 * label between resumptions. t records the resumed input, sets bit 31 of label and calls
 * applyPhantomLimit again with a null argument and this frame.
 */
package app.vm2;

public final class ApplyPhantomLimitFrame extends qa.c_2 {
    public final ActivationRepo owner;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public Object input;
    public int label;
    public Object result;

    public ApplyPhantomLimitFrame(ActivationRepo activationRepo, qa.c_2 continuation) {
        super(continuation);
        this.owner = activationRepo;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return ActivationRepo.applyPhantomLimit(this.owner, null, this);
    }
}
