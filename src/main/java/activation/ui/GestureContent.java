package activation.ui;

import kotlin.jvm.functions.Function2;

/** The phone frame's content in the gesture demo: {@link DetailComposables} under the name the demo builds it by. */
public final class GestureContent implements Function2 {
    public final DetailComposables body;

    public GestureContent(int kind, Object arg) {
        this.body = new DetailComposables(kind, arg);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
