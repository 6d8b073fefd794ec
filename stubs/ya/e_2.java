package ya;

/** Name of kotlin.jvm.functions.Function2 in the release build, with n for invoke; library callers reach n through invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object n(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return n(p1, p2); }

    /** A real Function2 handed in where this name is expected: itself if it is one, else one that calls its invoke. */
    static e_2 of(kotlin.jvm.functions.Function2 function) {
        return function instanceof e_2 ? (e_2) function : (e_2) function::invoke;
    }
}
