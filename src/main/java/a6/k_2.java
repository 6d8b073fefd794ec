package a6;

import kotlin.Unit;

/**
 * Merged lambda of the release build; variant 27 is the empty semantics block that clears a node's semantics, variant 16
 * the envelope filter's event-item test.
 */
public final class k_2 implements ya.c_2 {
    public final int variant;

    public k_2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object receiver) {
        switch (this.variant) {
            case 16:
                // The envelope filter's event path: an item whose header names an event.
                return ((io.sentry.SentryEnvelopeItem) receiver).getHeader().getType() == io.sentry.SentryItemType.Event;
            case 27:
                return Unit.INSTANCE;
            default:
                // The other variants are written with the callers that build them.
                throw new IllegalStateException("a6.k_2 variant " + this.variant + " is not written");
        }
    }
}
