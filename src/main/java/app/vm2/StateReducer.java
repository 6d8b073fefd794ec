/*
 * Function1 that takes a RomCatalogEntry, replaces the holder's diagnostics with
 * diagnostics.update(entry) and returns Unit. All three variant branches run the same update, so
 * the variant value does not change what happens.
 */
package app.vm2;

import app.vm.model.RomCatalogEntry;
import background.VmStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateReducer implements Function1 {
    public final int variant;
    public final VmStateHolder holder;

    /** The reducer the boot sequence hands its ROM fetch (variant 0). */
    public StateReducer(VmStateHolder vmStateHolder) {
        this(vmStateHolder, 0);
    }

    /**
     * Any variant other than 0 or 1 takes the default branch.
     */
    public StateReducer(VmStateHolder vmStateHolder, int variant) {
        this.variant = variant;
        this.holder = vmStateHolder;
    }

    @Override
    public final Object invoke(Object change) {
        switch (variant) {
            case 0: {
                VmStateHolder holder = this.holder;
                RomCatalogEntry entry = (RomCatalogEntry) change;
                holder.diagnostics = holder.diagnostics.update(entry);
                break;
            }
            case 1: {
                VmStateHolder holder = this.holder;
                RomCatalogEntry entry = (RomCatalogEntry) change;
                holder.diagnostics = holder.diagnostics.update(entry);
                break;
            }
            default: {
                VmStateHolder holder = this.holder;
                RomCatalogEntry entry = (RomCatalogEntry) change;
                holder.diagnostics = holder.diagnostics.update(entry);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
