// Stand-in for the release build's vertical text scroll layout modifier's fields (a scroller position,
// b cursor offset, c transformed text, d layout result provider), read only by a dead library-copy kind
// (app/solvoza/DispatchLambda kind 3); nothing in the program creates it.
package f0;

import kotlin.jvm.functions.Function0;

public final class j2_2 {
    public final y1_2 a;
    public final int b;
    public final b3.c0_2 c;
    public final Function0 d;

    public j2_2(y1_2 a, int b, b3.c0_2 c, Function0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
