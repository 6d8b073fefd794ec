package fields;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textfield.TextFields;

/** Kind 3: the trailing switch of a toggle row (TextFields.switchMark), showing whether it is checked. */
public final class SwitchContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean checked;

    public SwitchContent(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TextFields.switchMark(checked, c, 0);
        }
        return Unit.INSTANCE;
    }
}
