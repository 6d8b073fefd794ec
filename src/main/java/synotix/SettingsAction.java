package synotix;

/** A change of one VM setting that the settings editor applies (orientation, rotation lock, navigation keys, wallpaper, SD card, fullscreen ...). */
public interface SettingsAction {
}
