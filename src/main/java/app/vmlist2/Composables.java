package app.vmlist2;

/** 持有 VmListFooterContent.emptyContent 的可组合 lambda 单例。 */
public abstract class Composables {
    /**
     * Built once at class load and shared. The int key stays fixed for this lambda.
     */
    public static final f1.g_2 composable = new f1.g_2(-753405186, VmListFooterContent.emptyContent, false);
}
