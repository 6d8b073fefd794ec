// Stand-in: the row content of app.internal.SupportUtils.deviceInfoSection, which nothing in the program calls (its
// only callers are its own restarts, app.permission2.ContentWrapper kinds 0 and 1); it is not built in this program.
package app.device.ui;

public final class DeviceInfoRow implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String title;
    public final ya.a_2 onOpen;
    public final boolean key;
    public final app.permission2.DeviceInfoSummary value;
    public final boolean lines;

    public DeviceInfoRow(String title, ya.a_2 onOpen, boolean key, app.permission2.DeviceInfoSummary value, boolean lines) {
        this.title = title;
        this.onOpen = onOpen;
        this.key = key;
        this.value = value;
        this.lines = lines;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SupportUtils.deviceInfoSection is not built in this program");
    }
}
