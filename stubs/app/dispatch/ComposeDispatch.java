// Stand-in for the name ActionRunner kind 2 restarts (an editor panel with its controller and content).
// Nothing in this program builds that kind, so nothing calls this.
package app.dispatch;

import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import app.runtime2.Composer;
import editor.EditorController;

public final class ComposeDispatch {
    private ComposeDispatch() {
    }

    public static void EditorPanel(Modifier modifier, EditorController controller, ComposableLambda content,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("ActionRunner kind 2 is not built in this program");
    }
}
