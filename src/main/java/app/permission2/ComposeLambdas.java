/*
 * Holds one shared f1.g_2 built from 1384774379, BoxContent.INSTANCE and false.
 */
package app.permission2;

public abstract class ComposeLambdas {
    public static final f1.g_2 COMPOSABLE_LAMBDA = new f1.g_2(1384774379, BoxContent.INSTANCE, false);
}
