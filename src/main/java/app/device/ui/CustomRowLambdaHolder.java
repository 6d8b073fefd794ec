package app.device.ui;

public abstract class CustomRowLambdaHolder {
    /**
     * Built once at class load; every caller shares this one wrapper.
     */
    public static final f1.g_2 customRowContent = new f1.g_2(233420702, CustomRowContent.INSTANCE, false);
}
