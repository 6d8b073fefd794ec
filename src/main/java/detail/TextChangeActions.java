package detail;

import androidx.compose.runtime.MutableState;

import io.sentry.internal.debugmeta.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 13: the custom Wi-Fi name field changed: the location gate stops waiting (its dismiss action, c) and the field's state takes the text. */
public final class TextChangeActions implements Function1<Object, Object> {
    public final c_2 gate;
    public final Function1 onEvent;
    public final MutableState text;
    public final int kind;

    public TextChangeActions(c_2 gate, Function1 onEvent, MutableState text, int kind) {
        this.gate = gate;
        this.onEvent = onEvent;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((Function0) gate.c).invoke();
        text.setValue(value);
        return Unit.INSTANCE;
    }
}
