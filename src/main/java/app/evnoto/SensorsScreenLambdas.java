package app.evnoto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The sensors list's sensor section (header and rows) under the name the list builder adds it by: SensorsScreenContent of the same kind. */
public final class SensorsScreenLambdas implements Function3 {
    private final SensorsScreenContent content;

    public SensorsScreenLambdas(EvnoToUiState state, Function1 callback, int kind) {
        this.content = new SensorsScreenContent(state, callback, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
