package ya;

/** Name of kotlin.jvm.functions.Function7 in the release build. */
public interface j_2 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
