package inputs;

import androidx.compose.ui.focus.FocusManager;

/**
 * A text field's keyboard action (the VM name field's done, SolvoZaContent2): it clears the focus, so the keyboard
 * closes. [kind] is the release build's case of its merged keyboard lambdas (15).
 */
public final class KeyboardLambda implements ya.c_2 {
    public final int kind;
    public final FocusManager focusManager;

    public KeyboardLambda(int kind, FocusManager focusManager) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public Object g(Object scope) {
        focusManager.clearFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
