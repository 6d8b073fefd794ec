package io.sentry.config;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings screens' card composables under the names their callers use (the same cards as
 * a_2.r and a_2.q), and the lazy list's prefetch trace counter.
 */
public final class MineUiKt {
    private MineUiKt() {
    }

    public static void ClickableCard(Modifier modifier, boolean enabled, Function0 onClick, boolean bordered, long containerColor, float cornerRadius,
            float horizontalPadding, float verticalPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        AppCards.CardRow(modifier, enabled, onClick, bordered, containerColor, cornerRadius, horizontalPadding, verticalPadding, content, composer, changed, defaults);
    }

    public static void SettingsGroup(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        AppCards.CardGroup(modifier, content, composer, changed, defaults);
    }

    /** Records the value under the trace counter's name while tracing is on. */
    public static void applyScopedStorageFlag(int value, String counterName) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            android.os.Trace.setCounter(counterName, value);
        }
    }
}
