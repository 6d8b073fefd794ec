/*
 * Captures every argument of one io.sentry.config.a_2.d call and replays it when invoked with a
 * composer, so that the call can be deferred as a Function2.
 */
package app.home.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean flag;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public OptionsLambda(String title, String subtitle, String value, androidx.compose.ui.graphics.painter.Painter icon, Function0 firstAction, Function0 secondAction, boolean flag, Function2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.icon = icon;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws during the cast or unboxing below, and its
        // value does not reach the forwarded call.
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is OR-ed with 1 before v0.p_2.L (for example, changed 4 gives
        // 5), while defaults is passed unchanged as the last argument.
        int changedFlags = v0.p_2.L(this.changed | 1);
        io.sentry.config.a_2.d(this.title, this.subtitle, this.value, this.icon, this.firstAction, this.secondAction, this.flag, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
