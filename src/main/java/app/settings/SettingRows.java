package app.settings;

import app.config.SettingItem;

/** The settings list's row (ParamLambda kind 1). */
public final class SettingRows {
    private SettingRows() {
    }

    public static void SettingRow(int changed, SettingItem item, v0.f0_2 composer, ya.c_2 onChange, boolean enabled) {
        SettingRowContentKt.SettingRowContent(item, onChange, enabled, composer, 0);
    }
}
