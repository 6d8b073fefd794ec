package app.runtime;

public final class LaunchAdapter extends za.a_2 implements ya.e_2 {
    public final int kind;

    /**
     * The superclass takes its arguments in a different order: arity, flags, ownerClass, then
     * receiver.
     */
    public LaunchAdapter(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = kind;
    }

    @Override // ya.e_2
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((LoadState) this.a).invokeWithFlags(((Number) obj2).intValue(), (v0.f0_2) obj);
                return ka.r_2.a;
            case 1:
                s.i2_2 target = (s.i2_2) this.a;
                // Cases 1 and the default differ only in the 2 or 1 passed to s.g2_2.
                nb.c0_2.v(target.U1.c(), null, null, new s.g2_2(target, ((i3.q_2) obj).a, null, 2), 3);
                return ka.r_2.a;
            default:
                s.i2_2 target2 = (s.i2_2) this.a;
                nb.c0_2.v(target2.U1.c(), null, null, new s.g2_2(target2, ((i3.q_2) obj).a, null, 1), 3);
                return ka.r_2.a;
        }
    }
}
