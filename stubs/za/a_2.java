package za;

/**
 * Name of kotlin.jvm.internal.AdaptedFunctionReference in the release build, whose constructor
 * takes (arity, flags, owner, receiver, name, signature); it hands them on in the real order.
 */
public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
