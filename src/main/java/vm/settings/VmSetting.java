/*
 * The scalar settings that SynoTixDraft.toChanges can report as changed, one constant per scalar
 * draft field.
 */
package vm.settings;

public enum VmSetting {
    FULLSCREEN,
    SCREEN,
    ORIENTATION,
    REFRESH_RATE,
    ROTATION_LOCK,
    HOST_SDCARD,
    HOST_WALLPAPER
}
