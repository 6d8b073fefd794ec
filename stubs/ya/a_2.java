package ya;

/** Name of kotlin.jvm.functions.Function0 in the release build, with a for invoke; library callers reach a through invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
