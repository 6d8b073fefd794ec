package app.floatwindow;

/** Hears that the float window's VM got another name. */
public interface FloatTitleListener {
    void onTitleChanged(int vmId, String uuid, String title);
}
