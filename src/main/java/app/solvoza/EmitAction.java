/*
 * Holds a one-argument callback and a string and, when run through invoke or through a() for
 * callers that hold it as ya.a_2, hands the string to that callback and returns Unit. The mode
 * picks the payload: mode 0 sends a PreparePasteEvent built from the string, while every other
 * mode, including values outside 0 to 10, sends the string itself.
 */
package app.solvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitAction implements ya.a_2 {
    public final int mode;
    public final Function1 target;
    public final String value;

    public EmitAction(Function1 target, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 target = this.target;
        String value = this.value;
        // Cases 1 through 10 and default all make the same call, so only mode 0 changes what the
        // callback receives; for example mode 7 with value "x" passes "x" unchanged.
        switch (this.mode) {
            case 0:
                target.invoke(new PreparePasteEvent(value));
                break;
            case 1:
                target.invoke(value);
                break;
            case 2:
                target.invoke(value);
                break;
            case 3:
                target.invoke(value);
                break;
            case 4:
                target.invoke(value);
                break;
            case 5:
                target.invoke(value);
                break;
            case 6:
                target.invoke(value);
                break;
            case 7:
                target.invoke(value);
                break;
            case 8:
                target.invoke(value);
                break;
            case 9:
                target.invoke(value);
                break;
            case 10:
                target.invoke(value);
                break;
            default:
                target.invoke(value);
                break;
        }
        return unit;
    }
}
