package app.intrinsics;

/** Thin holder for kotlin.jvm.internal.TypeIntrinsics under the release build's name (issue 3d). */
public final class FunctionArity {
    private FunctionArity() {}

    /** checkArity(arity, function) = TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity). */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
