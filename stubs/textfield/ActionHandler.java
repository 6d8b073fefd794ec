// The release build's form of foundation's keyboard-action runner as the first-commit text-field copies read
// it (app.floatwindow.ComposeLambda kind 6: runner.actions.perform(imeAction)).
package textfield;

import kotlin.jvm.functions.Function1;

public final class ActionHandler {
    public final Runner runner;

    public ActionHandler(Function1 onImeAction) {
        this.runner = new Runner(new Actions(onImeAction));
    }

    public static final class Runner {
        public final Actions actions;

        public Runner(Actions actions) {
            this.actions = actions;
        }
    }

    /** Runs the field's action for an IME action number; true when an action ran. */
    public static final class Actions {
        public final Function1 onImeAction;

        public Actions(Function1 onImeAction) {
            this.onImeAction = onImeAction;
        }

        public boolean perform(int imeAction) {
            return onImeAction != null && Boolean.TRUE.equals(onImeAction.invoke(imeAction));
        }
    }
}
