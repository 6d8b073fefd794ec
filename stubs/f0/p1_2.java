// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package f0;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

/** The text field's key input handler the kind reads. */
public final class p1_2 {
    public State a;
    public TextFieldValue c;
    public boolean d;
    public q0.z0_2 f;
    public OffsetMapping g;
    public h2 h;
    public m0_2 i;
    public Mapping j;
    public kotlin.jvm.functions.Function1 k;
    public kotlin.jvm.functions.Function1 onCommands;

    /** Hands the edit commands on to onCommands. */
    public void a(List commands) {
        onCommands.invoke(commands);
    }

    /** The field's layout state: d is its text layout. */
    public static final class State {
        public TextLayoutResultProxy layout;

        public TextLayoutResultProxy d() {
            return layout;
        }
    }

    /** The key-to-command mapping: a is the command for an event, or null. */
    public interface Mapping {
        v0_2 a(android.view.KeyEvent event);
    }
}
