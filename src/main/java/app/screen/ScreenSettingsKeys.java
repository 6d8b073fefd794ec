package app.screen;

import app.vm.model.DeviceGroup;

/** The screen list's keys and sizes: a built-in screen's entry tag, and the saved screens' icon size. */
public final class ScreenSettingsKeys {
    /** The size of a saved screen's icon. */
    public static final float size = app.style.Dimens.Dimen020;

    private ScreenSettingsKeys() {
    }

    /** The tag of a built-in screen's entry ("screen.builtin." plus the preset's id). */
    public static String getKey(DeviceGroup deviceGroup) {
        return "screen.builtin.".concat(deviceGroup.id);
    }
}
