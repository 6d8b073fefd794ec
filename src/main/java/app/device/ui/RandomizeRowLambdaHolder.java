package app.device.ui;

public abstract class RandomizeRowLambdaHolder {
    /**
     * Built once at class load; every caller shares this one wrapper.
     */
    public static final f1.g_2 randomizeRowLambda = new f1.g_2(856650250, RandomizeAllRowContent.INSTANCE, false);
}
