package b9;

import app.ui.Severity;

/**
 * Small functions of the dialog components, chosen by kind: 6 is the neutral button's default
 * onNeutral (does nothing), 7 the default Severity of the dialog composition local (Neutral).
 */
public final class DialogDefaultLambdas implements ya.a_2 {
    public final int kind;

    public DialogDefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 7:
                return Severity.Neutral;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
