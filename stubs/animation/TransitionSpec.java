// Stand-in for the animated section's transition, as galronix.ui.ComposeWrapper kind 1 holds it: it draws
// the section (label, shown, modifier, content, its dismiss) on the composer. Nothing in this program creates one.
package animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public interface TransitionSpec {
    void section(String label, boolean enabled, Modifier modifier, Function3 content, Function0 onDismiss, Object composer, int changed);
}
