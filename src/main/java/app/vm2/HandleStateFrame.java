/*
 * Holds a suspended SolvoZaFlowCollector.handleState call between resumptions. t keeps the resumed
 * value in input, marks label with its high bit and calls handleState on the same handler with
 * null and this frame.
 */
package app.vm2;

import app.solvoza.SolvoZaFlowCollector;

public final class HandleStateFrame extends qa.c_2 {
    public final SolvoZaFlowCollector handler;
    public Object input;
    public int label;

    public HandleStateFrame(SolvoZaFlowCollector solvoZaFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = solvoZaFlowCollector;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.handler.handleState(null, this);
    }
}
