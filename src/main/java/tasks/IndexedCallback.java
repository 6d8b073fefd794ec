package tasks;

import galronix.ui.SearchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback whose kind selects what it sends to emitter. Kind 10 is the apps
 * screen's search field (galronix.ui.SolvoZaContent kind 0): the typed text goes out as a
 * SearchAction. No caller shows another kind, so any other kind throws.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Function1 emitter;

    public IndexedCallback(int kind, Function1 emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 10) {
            this.emitter.invoke(new SearchAction((String) value));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedCallback kind " + this.kind);
    }
}
