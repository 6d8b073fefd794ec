package app.options;

/**
 * The create form's option rows as app.vmcreate.RomKindSwitchMap reads them (it maps slot 3). Nothing else in the
 * program names it; the constants are the rows the form's events change (SelectOrientation, SetNavigationKeys,
 * SetRotationLock, SaveRefreshRate, SetHostWallpaper), in that order.
 */
public enum OptionKind {
    ORIENTATION,
    NAVIGATION_KEYS,
    ROTATION_LOCK,
    REFRESH_RATE,
    HOST_WALLPAPER
}
