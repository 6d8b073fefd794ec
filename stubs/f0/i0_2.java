// Stand-in for the release build's text selection gesture block (a suspend block over a pointer input scope
// and its state, kind 1 or 2), built only by a dead library-copy kind (app/solvoza/BackgroundJob kind 1), which
// nothing in the program runs; the gesture loop itself is the library's and is not rebuilt here.
package f0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i0_2 implements Function2<Object, Object, Object> {
    public final PointerInputScope source;
    public final j1_2 state;
    public final int kind;

    public i0_2(PointerInputScope source, j1_2 state, Continuation continuation, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("library-internal text selection gesture loop");
    }
}
