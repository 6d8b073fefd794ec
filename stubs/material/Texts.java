// A readable alias of androidx.compose.material3.TextKt (the release build's s0.w3_2), as the callers in
// this package name it: the same holder as app.text.TextComposables, whose static members it inherits.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class Texts extends app.text.TextComposables {
    private Texts() {
    }

    /** ProvideTextStyle(value, content) */
    public static void provideTextStyle(TextStyle value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(value, content, composer, changed);
    }
}
