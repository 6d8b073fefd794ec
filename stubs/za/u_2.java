package za;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name of kotlin.jvm.internal.Reflection in the release build: each member calls the real one. */
public final class u_2 {
    private u_2() {}

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
