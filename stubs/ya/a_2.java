package ya;

/** Name of kotlin.jvm.functions.Function0 in the release build, with a for invoke; library callers reach a through invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }

    /** A real Function0 handed in where this name is expected: itself if it is one, else one that calls its invoke. */
    static a_2 of(kotlin.jvm.functions.Function0 function) {
        return function instanceof a_2 ? (a_2) function : (a_2) function::invoke;
    }
}
