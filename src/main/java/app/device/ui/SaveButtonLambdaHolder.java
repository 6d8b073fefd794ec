package app.device.ui;

public abstract class SaveButtonLambdaHolder {
    /**
     * Built once at class load; every caller shares this one wrapper.
     */
    public static final f1.g_2 saveButtonContent = new f1.g_2(-835305486, SaveButtonContent.INSTANCE, false);
}
