package app.vmlist2;

/** 持有 VmSimpleComposable.Composable 的可组合 lambda 单例。 */
public abstract class BottomSheetComposables {
    /**
     * Built once at class load and shared. The int key stays fixed for this lambda.
     */
    public static final f1.g_2 bottomSheet = new f1.g_2(396221119, VmSimpleComposable.Composable, false);
}
