// The release build's name for a class into which R8 merged several no-argument lambdas (the int picks
// one). The code builds it only as empty callbacks: the default card callbacks (19, 28) and the gate's cancel
// action (27), each of which does nothing.
package q0;

public final class r_2 implements ya.a_2 {
    public final int selector;

    public r_2(int selector) {
        this.selector = selector;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
