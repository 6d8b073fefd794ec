// Part p24: stand-in for the pointer handler VmComposableLambda kind 0 builds for its press effect (the press state,
// the touch slop and the dependencies it was built with). Nothing in this program builds that kind or an o1_2.
package a0;

@SuppressWarnings("ClassName")
public final class o1_2 implements ya.c_2 {
    public final Object press;
    public final float slop;
    public final Object deps;
    public final int kind;

    public o1_2(Object press, float slop, Object deps, int kind) {
        this.press = press;
        this.slop = slop;
        this.deps = deps;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        throw new UnsupportedOperationException("VmComposableLambda kind 0 is not built in this program");
    }
}
