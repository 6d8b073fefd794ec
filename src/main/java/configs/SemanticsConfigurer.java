package configs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen list's remembered semantics blocks: kind 4 for a clickable section, 5 and 6 for the previews whose
 * semantics are cleared. Each sets no property, so a cleared preview says nothing to accessibility services.
 */
public final class SemanticsConfigurer implements Function1<Object, Unit> {
    public final int kind;

    public SemanticsConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
