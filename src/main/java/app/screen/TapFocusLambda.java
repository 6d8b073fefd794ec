package app.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;

/**
 * A field's focus handler (rememberTapFocus, kind 0): when the field takes the focus, the latest onTap runs once;
 * losing the focus arms it again.
 */
public final class TapFocusLambda implements ya.c_2 {
    public final BooleanHolder tapped;
    public final int kind;
    public final MutableState onTapState;

    public TapFocusLambda(BooleanHolder tapped, int kind, MutableState onTapState) {
        this.tapped = tapped;
        this.kind = kind;
        this.onTapState = onTapState;
    }

    @Override
    public final Object g(Object p1) {
        FocusState focus = (FocusState) p1;
        if (focus.isFocused()) {
            if (!this.tapped.value) {
                this.tapped.value = true;
                ((Function0) this.onTapState.getValue()).invoke();
            }
        } else {
            this.tapped.value = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
