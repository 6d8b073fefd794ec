package appslist;

import galronix.ui.ImportSelectedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of the apps footer's import button ("apps.import-selected"): it hands
 * ImportSelectedAction to the screen's event handler, which imports the selected host apps.
 * kind is the number the footer builds it with (29); it is the only kind any caller builds.
 */
public final class ImportCallbacks implements Function0<Unit> {
    public final int kind;
    public final Function1 onEvent;

    public ImportCallbacks(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Unit invoke() {
        this.onEvent.invoke(ImportSelectedAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
