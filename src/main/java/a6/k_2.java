package a6;

import kotlin.Unit;

/** Merged lambda of the release build; variant 27 is the empty semantics block that clears a node's semantics. */
public final class k_2 implements ya.c_2 {
    public final int variant;

    public k_2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object receiver) {
        return Unit.INSTANCE;
    }
}
