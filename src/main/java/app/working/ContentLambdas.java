package app.working;

import androidx.compose.runtime.Composer;
import app.plugin.Working;
import kotlin.Unit;

/** Kind 17: the body of the plugin working dialog: what is being turned on or off, with a spinner (PluginDialogParts). */
public final class ContentLambdas implements ya.f_2 {
    public final int kind;
    public final Object state;

    public ContentLambdas(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Working working = (Working) state;
        app.gallarel.PluginDialogParts.WorkingBody(working.kind, working.turnOn, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
