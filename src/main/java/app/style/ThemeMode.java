package app.style;

/**
 * Three theme choices: follow the system setting, or force light or dark.
 */
public enum ThemeMode {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}
