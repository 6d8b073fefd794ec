/*
 * Supplies a value held in a kotlin.Lazy built from the given function; getValue ignores its
 * argument and reads that Lazy each time.
 */
package app.runtime2;

import app.ui.util.UiHelpers;

public final class ContextStateProvider implements CreateVmAction {
    public final kotlin.Lazy stateValue;

    public ContextStateProvider(ya.a_2 function0) {
        this.stateValue = UiHelpers.createLazyInit(function0);
    }

    @Override
    public final Object getValue(ClearAction clearAction) {
        return this.stateValue.getValue();
    }
}
