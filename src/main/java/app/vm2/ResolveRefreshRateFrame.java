/*
 * Stores the state of a suspended SolvoZaRepository.resolveRefreshRate call, including a second
 * repository reference, a RefreshRateHelper and a boxed retry count. t saves the resumed value,
 * sets bit 31 of label and calls resolveRefreshRate on handler with this frame.
 */
package app.vm2;

import app.vm.model.RefreshRateHelper;

public final class ResolveRefreshRateFrame extends qa.c_2 {
    public final SolvoZaRepository handler;
    public Object input;
    public int label;
    public int index;
    public SolvoZaRepository owner;
    public RefreshRateHelper config;
    public Integer retryCount;

    public ResolveRefreshRateFrame(SolvoZaRepository solvoZaRepository, qa.c_2 continuation) {
        super(continuation);
        this.handler = solvoZaRepository;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.handler.resolveRefreshRate(0, 0, this);
    }
}
