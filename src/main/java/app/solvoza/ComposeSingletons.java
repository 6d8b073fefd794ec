/*
 * Holds one static f1.g_2, built from ThemedComposable.INSTANCE when the class is loaded.
 */
package app.solvoza;

public abstract class ComposeSingletons {
    public static final f1.g_2 lambda = new f1.g_2(1061914397, ThemedComposable.INSTANCE, false);
}
