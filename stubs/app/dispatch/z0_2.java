// The release build's name for androidx.compose.foundation.text.KeyboardActions built in place: new z0_2(mask, onDone),
// mask marking the actions left at their defaults (bit 0 onDone, then onGo, onNext, onPrevious, onSearch, onSend).
// KeyboardActions is final, so this holds the real one (actions); the text field holders hand it on.
package app.dispatch;

import androidx.compose.foundation.text.KeyboardActions;

public final class z0_2 {
    public final KeyboardActions actions;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public z0_2(int mask, ya.c_2 onDone) {
        actions = new KeyboardActions((mask & 1) != 0 ? null : (kotlin.jvm.functions.Function1) onDone, null, null, null, null, null);
    }
}
