package content;

/** Content drawn inside a clickable box after its own content (activation.ui.SwitchLambda kind 2): [render] draws it. */
public interface CompositionState {
    void render(kotlin.jvm.functions.Function0 onClick, app.runtime2.Composer composer, int changed);
}
