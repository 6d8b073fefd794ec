package app.ui;

import kotlin.Unit;

/**
 * The release build's merged composable content, picked by kind: 1, the icon of an icon button (IconButtons): the
 * painter with its description, at the default modifier and the current content colour.
 */
public final class KeyedCacheContinuation implements ya.e_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public KeyedCacheContinuation(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown content kind " + kind);
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Mask 12 leaves the modifier (bit 2) and the tint (bit 3) at Icon's defaults.
        s0.c0_2.b((androidx.compose.ui.graphics.painter.Painter) second, (String) first, androidx.compose.ui.Modifier.Companion,
                0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
