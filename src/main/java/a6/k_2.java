package a6;

import kotlin.Unit;

/** Merged lambda of the release build; variant 27, the one written, is the empty semantics block that clears a node's semantics. */
public final class k_2 implements ya.c_2 {
    public final int variant;

    public k_2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object receiver) {
        switch (this.variant) {
            case 27:
                return Unit.INSTANCE;
            default:
                // The other variants are written with the callers that build them.
                throw new IllegalStateException("a6.k_2 variant " + this.variant + " is not written");
        }
    }
}
