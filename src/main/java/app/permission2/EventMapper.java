/*
 * Adapts a Function1 target to the ya.c_2 callback shape. Index 0 turns an Integer into
 * SaveRefreshRate; any other index turns a ScreenState into ScreenEvent before passing it on.
 */
package app.permission2;

import app.screens.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventMapper implements ya.c_2 {
    public final int index;
    public final Function1 target;

    public EventMapper(int index, Function1 target) {
        this.index = index;
        this.target = target;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Unboxing throws NullPointerException on a null Integer; the other branch
                // likewise rejects a null ScreenState through checkNotNullParameter.
                int intValue = (Integer) obj;
                this.target.invoke(new SaveRefreshRate(intValue));
                return Unit.INSTANCE;
            default:
                ScreenState screenState = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(screenState, "it");
                this.target.invoke(new ScreenEvent(screenState));
                return Unit.INSTANCE;
        }
    }
}
