// The row of app.internal.SupportUtils.deviceInfoSection's card: the app's card row (io.sentry.config.a_2.r), tagged
// with the section's title, opening the device info when enabled (key), its content app.ui.ListRowContent's
// summary variant (the monitor icon, the model name with lines as its flag, the IMEI, the chevron).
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
        v0.f0_2 c = v0.f0_2.w(composer);
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.T();
            return kotlin.Unit.INSTANCE;
        }
        io.sentry.config.a_2.r(androidx.compose.ui.platform.TestTagKt.testTag(l1.ModifierCompanion.INSTANCE, title), key, onOpen, false, 0L, 0.0f, 0.0f,
                0.0f, f1.m_2.d(-1536241245, new app.ui.ListRowContent(value, lines, 4), c), c, 0, 248);
        return kotlin.Unit.INSTANCE;
    }
}
