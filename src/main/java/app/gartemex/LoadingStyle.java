package app.gartemex;

/**
 * Loading screen animation style.
 */
public enum LoadingStyle {
    Warp,
    Circuit
}
