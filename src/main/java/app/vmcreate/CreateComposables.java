/*
 * Holds one static f1.g_2 wrapping ROW_CONTENT under a fixed key.
 */
package app.vmcreate;

public abstract class CreateComposables {
    public static final f1.g_2 pageLambda = new f1.g_2(781614426, VmCreateLambda.ROW_CONTENT, false);
}
