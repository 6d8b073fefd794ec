package ya;

/** Name of kotlin.jvm.functions.Function5 in the release build, with o for invoke; library callers reach o through invoke. */
public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object o(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) { return o(p1, p2, p3, p4, p5); }
}
