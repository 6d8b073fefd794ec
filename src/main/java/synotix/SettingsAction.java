package synotix;

/** A change of one VM setting that the settings editor applies (orientation, rotation lock, navigation keys, wallpaper, SD card, fullscreen ...);
 * one of the editor's events, which PluginSettingUpdate takes as one type. */
public interface SettingsAction extends Orientation {
}
