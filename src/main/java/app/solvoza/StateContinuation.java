/*
 * Holds a suspended call of SolvoZaSurface.checkOrientation: its saved locals, result and label. t
 * stores the result, sets the top bit of label, and calls checkOrientation(0, this) again.
 */
package app.solvoza;

import app.vm.model.VmDisplayConfig;

public final class StateContinuation extends qa.c_2 {
    public SolvoZaSurface L$0;
    public VmDisplayConfig L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SolvoZaSurface this$0;

    public StateContinuation(SolvoZaSurface solvoZaSurface, qa.c_2 completion) {
        super(completion);
        this.this$0 = solvoZaSurface;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkOrientation(0, this);
    }
}
