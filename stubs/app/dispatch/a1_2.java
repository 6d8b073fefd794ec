// The release build's name for androidx.compose.foundation.text.KeyboardOptions built in place:
// new a1_2(keyboardType, imeAction, mask), mask marking the parameters left at their defaults as in f0.a1_2.of.
// KeyboardOptions is final, so this holds the real one (options); the text field holders hand it on.
package app.dispatch;

import androidx.compose.foundation.text.KeyboardOptions;

public final class a1_2 {
    public final KeyboardOptions options;

    public a1_2(int keyboardType, int imeAction, int mask) {
        options = f0.a1_2.of(keyboardType, imeAction, mask);
    }
}
