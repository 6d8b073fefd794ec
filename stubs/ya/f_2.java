package ya;

/** Name of kotlin.jvm.functions.Function3 in the release build, with e for invoke; library callers reach e through invoke. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return e(p1, p2, p3); }

    /** A real Function3 handed in where this name is expected: itself if it is one, else one that calls its invoke. */
    static f_2 of(kotlin.jvm.functions.Function3 function) {
        return function instanceof f_2 ? (f_2) function : (f_2) function::invoke;
    }
}
