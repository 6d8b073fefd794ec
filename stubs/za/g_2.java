package za;

/**
 * Name of kotlin.jvm.internal.FunctionBase in the release build, whose arity reader is b(): the
 * library's getArity hands on to it.
 */
public interface g_2 extends kotlin.jvm.internal.FunctionBase<Object> {
    int b();

    @Override
    default int getArity() { return b(); }
}
