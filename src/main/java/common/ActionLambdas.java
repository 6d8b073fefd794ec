package common;

import actions.ActionTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 16: a row's action button was tapped (ui.ContentLambdas kind 1): its target goes to the action callback. */
public final class ActionLambdas implements kotlin.jvm.functions.Function0 {
    private final Function1 onAction;
    private final int kind;
    private final ActionTarget target;

    public ActionLambdas(Function1 onAction, int kind, ActionTarget target) {
        this.onAction = onAction;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        onAction.invoke(target);
        return Unit.INSTANCE;
    }
}
