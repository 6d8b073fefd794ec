package w2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks of the app (the release build merged these lambdas into this name of the text
 * package); kind picks the block.
 * - 4: the file panel's action button: announced as a button (probable).
 */
@SuppressWarnings("ClassName")
public final class d0_2 implements ya.c_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        switch (kind) {
            case 4:
                t2.x_2.f((SemanticsPropertyReceiver) receiver, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("d0_2 kind " + kind + " is not written");
        }
    }
}
