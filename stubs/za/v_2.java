package za;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Name of kotlin.jvm.internal.ReflectionFactory's lambda rendering in the release build. */
public final class v_2 {
    private v_2() {}

    public static String a(FunctionBase lambda) { return Reflection.renderLambdaToString(lambda); }
}
