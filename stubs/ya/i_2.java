package ya;

/** Name of kotlin.jvm.functions.Function6 in the release build, with p for invoke; library callers reach p through invoke. */
public interface i_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object p(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return p(p1, p2, p3, p4, p5, p6); }
}
