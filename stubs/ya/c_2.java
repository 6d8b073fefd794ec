package ya;

/** Name of kotlin.jvm.functions.Function1 in the release build, with g for invoke; library callers reach g through invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) { return g(p1); }
}
