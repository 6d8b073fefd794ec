/*
 * Joins ya.e_2 through ya.i_2 and Kotlin's Function7 into one interface.
 */
package app.runtime;

public interface CombinedHandler extends ya.e_2, ya.f_2, ya.g_2, ya.h_2, ya.i_2, kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
}
