/*
 * Resume state for the static RomRepository.resolveCatalogEntry, with a RomCatalogEntry field.
 * invokeSuspend stores the resumed value, sets label's sign bit and calls resolveCatalogEntry with
 * the owning repository, null and itself.
 */
package app.vm2;

import app.vm.model.RomCatalogEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
    public RomCatalogEntry entry;
    public Object result;
    public int label;
    public final RomRepository this$0;

    public SetupContinuation(RomRepository romRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return RomRepository.resolveCatalogEntry(this.this$0, null, this);
    }
}
