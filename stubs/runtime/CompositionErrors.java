// A readable alias of androidx.compose.runtime.ComposerKt.composeRuntimeError.
package runtime;

import androidx.compose.runtime.ComposerKt;

public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static Void fail(String message) {
        return ComposerKt.composeRuntimeError(message);
    }
}
