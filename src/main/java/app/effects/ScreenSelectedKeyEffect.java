package app.effects;

import app.screen.WeightedSelector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen panel's side effects on its selector, applied after a composition: kind 25 sets the selected entry's
 * key, kind 26 the keys of every entry in display order.
 */
public final class ScreenSelectedKeyEffect implements Function0<Unit> {
    public final WeightedSelector selector;
    public final int kind;
    public final Object value;

    public ScreenSelectedKeyEffect(WeightedSelector selector, int kind, Object value) {
        this.selector = selector;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 25) {
            this.selector.selectedKey = (String) this.value;
        } else {
            this.selector.order = (List) this.value;
        }
        return Unit.INSTANCE;
    }
}
