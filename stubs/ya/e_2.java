package ya;

/** Name of kotlin.jvm.functions.Function2 in the release build, with n for invoke; library callers reach n through invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object n(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return n(p1, p2); }
}
