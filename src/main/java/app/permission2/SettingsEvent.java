package app.permission2;

/** An event of the VM display settings screen (orientation, rotation lock, navigation keys, wallpaper, SD card, refresh rate ...). */
public interface SettingsEvent {
}
