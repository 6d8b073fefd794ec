package ya;

/** Name of kotlin.jvm.functions.Function1 in the release build, with g for invoke; library callers reach g through invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) { return g(p1); }

    /** A real Function1 handed in where this name is expected: itself if it is one, else one that calls its invoke. */
    static c_2 of(kotlin.jvm.functions.Function1 function) {
        return function instanceof c_2 ? (c_2) function : (c_2) function::invoke;
    }
}
