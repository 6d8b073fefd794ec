/*
 * Enumerates eight system settings destinations. Ordinals follow declaration order, so reordering
 * changes them.
 */
package app.activation2;

/**
 * 激活流程中可跳转的系统设置入口。
 */
public enum SettingsShortcut {
    WIFI,
    DEVICE_INFO,
    DEVELOPER_OPTIONS,
    WIRELESS_DEBUGGING,
    WIRELESS_DEBUGGING_SPLIT,
    APP_DETAILS,
    BATTERY_IGNORE_REQUEST,
    BATTERY_SETTINGS
}
