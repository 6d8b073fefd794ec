package za;

import kotlin.Function;

/** Name of kotlin.jvm.internal.FunctionAdapter in the release build, with a for getFunctionDelegate. */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() { return a(); }
}
