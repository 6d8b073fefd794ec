// Stand-in for the animated section galronix.ui.ComposeWrapper kind 1 restarts: it hands the section to
// its transition. Nothing in this program builds that kind.
package animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Transitions {
    private Transitions() {
    }

    public static void AnimatedSection(String label, boolean enabled, TransitionSpec spec, Modifier modifier, Function3 content,
            Function0 onDismiss, Object composer, int changed) {
        spec.section(label, enabled, modifier, content, onDismiss, composer, changed);
    }
}
