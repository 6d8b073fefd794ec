/*
 * Adapts a two-argument call for a za.a_2 function reference. For kind 0 it casts the inherited
 * field a to LoadState and calls invokeWithFlags, with the second argument as an int and the first
 * as the composer. Other kinds return ka.r_2.a without doing anything.
 */
package app.runtime;

public final class LaunchAdapter extends za.a_2 implements ya.e_2 {
    public final int kind;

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
            default:
                return ka.r_2.a;
        }
    }
}
