package a0;

import androidx.compose.runtime.MutableState;

/**
 * Callbacks of the app that close what a state shows (the release build merged these lambdas into
 * this name of the lazy-layout package): each sets its state to false. kind names the caller:
 * - 8: the belvanix screen's time picker dismissed, 9: its leave dialog dismissed,
 * - 27: the VM list's immersive mode left by back, 28: the sort dialog closed,
 * - 29: the home's more menu dismissed (a tap outside it, or back).
 */
@SuppressWarnings("ClassName")
public final class w0_2 implements ya.a_2 {
    public final MutableState state;
    public final int kind;

    public w0_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 8:
            case 9:
            case 27:
            case 28:
            case 29:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("w0_2 kind " + kind + " is not written");
        }
    }
}
